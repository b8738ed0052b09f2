// Stand-in for the Kuaishou ad SDK's KsCustomController (com.kwad.sdk.api): the base of the app's privacy controller.
package com.kwad.sdk.api;

public abstract class KsCustomController {}

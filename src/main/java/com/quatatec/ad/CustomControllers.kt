/*
 * Declares three empty privacy controllers: two over the TTCustomController base and one over
 * KsCustomController.
 */
package com.quatatec.ad

import com.bytedance.sdk.openadsdk.TTCustomController

/** The privacy controllers handed to the mediated ad networks; they keep the networks' defaults. */
class CustomController : TTCustomController()

class TtCustomController : TTCustomController()

class KsCustomController : com.kwad.sdk.api.KsCustomController()

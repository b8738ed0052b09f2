package com.obrato.children.ui.privacy

import androidx.appcompat.app.AppCompatActivity

/** The children mode's entry screen, opened from the My tab (AppConfig2.openChildrenPrivacy); its page comes with the children mode. */
class ChildrenPrivacyActivity : AppCompatActivity()

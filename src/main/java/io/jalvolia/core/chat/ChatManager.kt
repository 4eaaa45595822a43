/*
 * Base for chat providers. Every member has a do-nothing default, so a subclass overrides only
 * what its provider supports. The type defaults to NONE and installId to an empty string.
 */
package io.jalvolia.core.chat

import android.content.Context
import io.jalvolia.eliqmodels.dep.ChatType

abstract class ChatManager {
    open fun initialize(context: Context) {}
    open fun show(context: Context, url: String, title: String) {}
    open fun show(context: Context) {}
    open val type:ChatType get() = ChatType.NONE
    open fun setJwtToken(token: String){}
    open val installId:String get() = ""
    open fun initFCM(token: String){}
}

/*
 * Turns parsed Item trees into domain model objects through extension functions, each reading
 * named child entries and putting a default in place when an entry is absent or of another type.
 * The welcome screen and top view read through findItem with null-safe access. The info card and
 * chat config read through subModuleItem, and the navigation bar reads through subRootItem. The
 * functions share no state and can be called in any order; toWelcomeScreen relies on
 * toWelcomeFont, and toChatConfig relies on getStringOrElse.
 */
@file:JvmName("ToDomainExtensionsKt")

package io.jalvolia.eliqdepparser

import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.ChatProviderType
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.eliqmodels.dep.InfoCard
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.dep.TopView
import io.jalvolia.eliqmodels.dep.WelcomeFont
import io.jalvolia.eliqmodels.dep.WelcomeScreen

/**
 * Each item's value becomes one LoginScreenType, keeping list order and size; a null value reaches
 * fromRemote as an empty string.
 */
fun List<Item>.toLoginScreenType() = map { LoginScreenType.fromRemote(it.value as String? ?: "") }

/**
 * Arguments are positional, so their order must match the WelcomeScreen constructor; values are
 * read with toString, so a non-string value is kept in its text form, and an absent entry gives an
 * empty string.
 */
fun Item.toWelcomeScreen() = WelcomeScreen(
    findItem("header")?.value?.toString() ?: "",
    findItem("body")?.value?.toString() ?: "",
    findItem("imageResource")?.value?.toString() ?: "",
    findItem("backgroundResource")?.value?.toString() ?: "",
    findItem("fontResource")?.value?.toString().toWelcomeFont(),
    findItem("textColor")?.value?.toString() ?: ""
)

// A missing font falls back to bold; unknown names map to OTHER.
fun String?.toWelcomeFont() = when (this?.lowercase()) {
    "normal" -> WelcomeFont.NORMAL
    "semi-bold", "semi_bold", "semibold" -> WelcomeFont.SEMI_BOLD
    null, "bold" -> WelcomeFont.BOLD
    else -> WelcomeFont.OTHER
}

/**
 * Colors and texts fall back to an empty string, while title and description are read as Booleans
 * and become false when the value is not a Boolean.
 */
fun Item.toInfoCard() = InfoCard(
    subModuleItem("gradientStartColor").value as String? ?: "",
    subModuleItem("gradientEndColor").value as String? ?: "",
    (subModuleItem("title").value as? Boolean) ?: false,
    (subModuleItem("description").value as? Boolean) ?: false,
    subModuleItem("link_text").value as String? ?: "",
    subModuleItem("imageResources").value as String? ?: "",
    subModuleItem("linkColor").value as? String ?: "",
    subModuleItem("infoText").value as? String ?: ""
)

fun Item.toTopView() = TopView(
    findItem("temperature")?.value as? Boolean ?: false,
    findItem("weather_icons")?.value as? Boolean ?: false
)

fun Item.toNavigationBarItem() = NavigationBar(
    run {
        val leftItem = subRootItem("left_item").items.firstOrNull()
        if (leftItem != null) {
            // Only the first child counts, and it is uppercased before valueOf, so
            // "navigation_item_none" matches NAVIGATION_ITEM_NONE; a name with no matching
            // constant makes valueOf throw IllegalArgumentException.
            NavigationBarType.valueOf(leftItem.value.toString().uppercase())
        } else {
            NavigationBarType.NAVIGATION_ITEM_NONE
        }
    },
    run {
        // Same rule as the left side, applied to right_item.
        val rightItem = subRootItem("right_item").items.firstOrNull()
        if (rightItem != null) {
            NavigationBarType.valueOf(rightItem.value.toString().uppercase())
        } else {
            NavigationBarType.NAVIGATION_ITEM_NONE
        }
    }
)

fun Item.toChatConfig(): ChatConfig {
    // The provider entry holds the chat type as its own value and the connection fields as nested
    // sub-items.
    val chatProviderType = subModuleItem("chat_provider_type")

    return ChatConfig(
        ChatProviderType(
            type = ChatType.valueOf(
                chatProviderType.value.getStringOrElse(ChatType.NONE.name)
            ),
            domainName = chatProviderType.subModuleItem("domain_name").value.getStringOrElse(""),
            apiKey = chatProviderType.subModuleItem("api_key").value.getStringOrElse(""),
            apiSecret = chatProviderType.subModuleItem("api_secret").value.getStringOrElse("")
        )
    )
}

/**
 * Null, non-String values, "" and "   " all give default; only a String with a non-whitespace
 * character is returned as is.
 */
private fun Any?.getStringOrElse(default: String): String =
    (this as? String)?.takeIf { it.isNotBlank() } ?: default

/*
 * Builds the login screen's stack of sign-in buttons, with a divider between each pair of buttons
 * and a help link at the bottom. LoginView turns each LoginScreenType in the given list into a
 * button and sends every click to LoginViewClickListener. DividerText draws a label between two
 * horizontal lines, and the preview renders only that divider.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.EliqClickableText
import io.jalvolia.core.ui_components.compose.EliqButton
import io.jalvolia.core.ui_components.compose.EliqLoadingButton
import io.jalvolia.core.ui_components.compose.EliqText
import io.jalvolia.core.ui_components.compose.outlineButtonStyle
import io.jalvolia.core.ui_components.compose.roundButtonStyle
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.translation.Translation

@Composable
internal fun LoginView(
    loginScreenType: List<LoginScreenType>,
    translation: Translation,
    loginViewClickListener: LoginViewClickListener,
    bankIdButtonClicked: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Buttons appear in list order. An empty list renders only the spacer and the help text.
        loginScreenType.forEachIndexed { index, type ->
            val isLastElement = index == loginScreenType.lastIndex
            // Types other than BankID and email render nothing, but they still count toward the
            // divider check. For example, [LOGIN_BANKID, other] shows the BankID button followed
            // by a divider.
            when (type) {
                // The bankIdButtonClicked flag is passed to the loading button. Both buttons use
                // the same sign_in label and differ only in style.
                LoginScreenType.LOGIN_BANKID -> EliqLoadingButton(
                    translation.sign_in_start.sign_in,
                    outlineButtonStyle(),
                    bankIdButtonClicked
                ) { loginViewClickListener.onClickBankId() }
                LoginScreenType.LOGIN_EMAIL -> EliqButton(
                    translation.sign_in_start.sign_in,
                    roundButtonStyle(),
                ) { loginViewClickListener.onClickMagicLink() }
                else -> {}
            }
            // The divider follows every entry except the last. With three types, dividers appear
            // after index 0 and index 1.
            if (isLastElement.not())
            DividerText("or")
        }

        Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))

        EliqClickableText(
            translation.login_help.entry_text,
            modifier = Modifier.padding(dimensionResource(R.dimen.margin_standard)),
        ) {
            loginViewClickListener.onClickText()
        }
    }
}

@Composable
internal fun DividerText(text: String) {
    // IntrinsicSize.Min sizes the row to the text's height, so the dividers can centre vertically
    // against the label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Both dividers carry weight(1f), so they split the leftover width equally and keep the
        // label centred.
        Divider(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.horizontalSeparator),
            thickness = 1.dp
        )
        EliqText(
            text,
            Modifier
                .padding(
                    dimensionResource(R.dimen.margin_short)
                )
                .align(Alignment.CenterVertically)
        )
        Divider(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.horizontalSeparator),
            thickness = 1.dp
        )
    }
}



@Composable
@Preview
internal fun preview() {
    DividerText(text = "or")
}

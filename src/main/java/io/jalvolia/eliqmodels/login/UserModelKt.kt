package io.jalvolia.eliqmodels.login

import java.util.Locale

// Uses the name if set, otherwise builds it from capitalized forename and surname
fun UserModel.composeFullName(): String = when {
    // A set name is returned unchanged, without recapitalizing.
    !name.isNullOrBlank() -> name
    else -> {
        var fullName = ""
        val locale = Locale.getDefault()
        if (!forname.isNullOrEmpty()) {
            // Example: "aNNA" becomes "Anna".
            fullName += forname!!.substring(0, 1).toUpperCase(locale) + forname!!.substring(1)
                .toLowerCase(locale)
        }
        if (!surname.isNullOrEmpty()) {
            fullName += " " + surname!!.substring(0, 1).toUpperCase(locale) + surname!!.substring(1)
                .toLowerCase(locale)
        }
        // Drops the leading space when only surname is set; both empty gives "".
        fullName.trim()
    }
}

/*
 * Prefixes a plus sign and splits a number string into groups of three.
 */
package com.gartemex.app.phone;

fun formatPhoneNumber(phoneNumber: String): String {
    // "123456789" gives "+123 456 789"; a shorter last group joins unspaced, so "1234" gives
    // "+1234"; an empty string makes reduce throw.
    return "+" + phoneNumber.chunkedSequence(3).reduce { acc: String, string: String ->
        when (string.length == 3) {
            true -> "$acc $string"
            false -> "$acc${string}"
        }
    }

}

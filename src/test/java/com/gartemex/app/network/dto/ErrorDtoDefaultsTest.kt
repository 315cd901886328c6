/*
 * Checks that Gson leaves a VersionCodeErrorDto's fields at their defaults when the JSON lacks
 * them, and how Meta moves through its pages.
 */
package com.gartemex.app.network.dto

import com.gartemex.app.domain.model.base.Meta
import com.gartemex.app.network.dto.error.VersionCodeErrorDto
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorDtoDefaultsTest {

    @Test
    fun missingFieldsKeepTheirDefaults() {
        // With "{}" the status code stays 0 and the message stays "".
        assertEquals(VersionCodeErrorDto(0, ""), Gson().fromJson("{}", VersionCodeErrorDto::class.java))
        assertEquals(
            VersionCodeErrorDto(412, "Update the app"),
            Gson().fromJson("""{"statusCode":412,"message":"Update the app"}""", VersionCodeErrorDto::class.java)
        )
    }

    @Test
    fun metaPagesForwardUntilTheLastPage() {
        val meta = Meta(totalItems = 45, itemsPerPage = 20, totalPages = 3, currentPage = 2)

        assertTrue(meta.isNextAvailable())
        // getNextIdentifier advances currentPage to 3, which is why isNextAvailable turns false on
        // the next line.
        assertEquals(3L, meta.getNextIdentifier())
        assertFalse(meta.isNextAvailable())
        // With currentPage now 3 and 20 items per page, index 5 maps to (3 − 1) × 20 + 5 = 45.
        assertEquals(45L, meta.getAbsoluteIndex(5))
        // An empty list comes as page 1 of 0 pages, with no next page.
        assertFalse(Meta(totalItems = 0, itemsPerPage = 20, totalPages = 0, currentPage = 1).isNextAvailable())
    }
}

/*
 * Holds the industry and job-title inputs of the occupation step, but sends only the numeric ids
 * set on occupationId and occupationCategoryId from outside. buildFields returns both ids as
 * strings, or an empty map while either id is null.
 */
package app.registration.form

import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import app.auth.form.IndustryItem
import app.auth.form.JobTitleItem
import app.locale3.GenericLabel

class OccupationRegistrationForm(genericLocale: GenericLabel): RegistrationBaseForm(
        mapOf(
            InputFieldType.INDUSTRY to IndustryItem(genericLocale),
            InputFieldType.JOB_TITLE to JobTitleItem(genericLocale)
        )
    )
{
    var occupationId: Int? = null
    var occupationCategoryId: Int? = null
    override fun buildFields(): Map<String, String?> {
        // Copying the mutable properties into locals lets the null check smart-cast them.
        val id = occupationId
        val categoryId = occupationCategoryId
        return if (id != null && categoryId != null) {
            mapOf(
                "occupationCategoryId" to categoryId.toString(),
                "occupationId" to id.toString(),
            )
        } else {
            mapOf()
        }
    }
}

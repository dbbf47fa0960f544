package app.view2

import com.pritebex.ballysports.models.data.view.api.ViewMimetixImage

data class MimetixImage2(val mimetixImage: ViewMimetixImage?): ViewImage() {
    /**
     * Prints the name MimetixImage rather than the class name.
     */
    override fun toString(): String = "MimetixImage(mimetixImage=$mimetixImage)"
}

package app.view2

/** A view tab's "image": either a plain URL string ([ImageString]) or an image object ([MimetixImage2]). */
abstract class ViewImage

package app.constants

/** Screen state shared by the offer list: its list mode and the review type being shown. */
object AppConstant {
    @JvmField
    var offerListMode = 0

    @JvmField
    var reviewTpe = 0
}

package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

/**
 * The home screen's three lists.
 */
data class IndexModel(
    @SerializedName("best_books") val bestBooks:List<ProductModel>,
    @SerializedName("best_packages") val bestPackages:List<ProductModel>,
    @SerializedName("best_softwares") val bestSoftwares:List<ProductModel>,
)

package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * The home screen's three lists.
 */
data class IndexModel(
    @b_2("best_books") val bestBooks:List<ProductModel>,
    @b_2("best_packages") val bestPackages:List<ProductModel>,
    @b_2("best_softwares") val bestSoftwares:List<ProductModel>,
)

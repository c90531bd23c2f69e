/*
 * Holds one package as Gson reads it from JSON, with each property bound to the key in its
 * SerializedName annotation, including the snake_case key sub_packages.
 */
package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

/**
 * Only subPackages is a var, so its list can be replaced after parsing, and pictures defaults to
 * an empty list when a Kotlin caller leaves it out.
 */
data class PackageModel(
    @SerializedName("id") val id:Int,
    @SerializedName("title") val title:String,
    @SerializedName("description") val description:String,
    @SerializedName("date") val date:String,
    @SerializedName("view") val view:Int,
    @SerializedName("buy") val buy:Int,
    @SerializedName("price") val price:Int,
    @SerializedName("discount") val discount:Int,
    @SerializedName("minute") val minute:Int,
    @SerializedName("pictures") val pictures:List<Picture> = emptyList(),
    @SerializedName("sub_packages") var subPackages:List<SubPackageModel>
)

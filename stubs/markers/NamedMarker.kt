/*
 * Stand-in for kotlinx.coroutines' internal Symbol: a named marker object compared by identity.
 * The library keeps it internal, so this small class replaces it. The second constructor argument
 * (the code passes one) is not used.
 */
package markers

class NamedMarker(@JvmField val symbol: String, @Suppress("UNUSED_PARAMETER") flags: Int) {
    override fun toString(): String = "<$symbol>"
}

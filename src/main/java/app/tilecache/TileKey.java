/*
 * Identifies a cached tile by its source id and rectangle, and carries the bitmap and draw
 * settings as mutable payload.
 */
package app.tilecache;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.Objects;

/**
 * Keys are equal when sourceId and all four edges of bounds match. Bitmap, mirrored and sampleSize
 * never take part in equals or hashCode.
 */
public final class TileKey {
    /**
     * The fields are public and mutable. Changing sourceId or bounds after the key is stored in a
     * hash map changes its hash, and the entry can no longer be found.
     */
    public int sourceId;
    public Bitmap bitmap;
    /**
     * Must be non-null in both keys, because equals and hashCode read its edges.
     */
    public RectF bounds;
    public boolean mirrored;
    public int sampleSize;

    public TileKey(
            int sourceId,
            Bitmap bitmap,
            RectF bounds,
            boolean mirrored,
            int sampleSize
    ) {

        this.sourceId = sourceId;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.mirrored = mirrored;
        this.sampleSize = sampleSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TileKey))
            return false;

        TileKey other = (TileKey) obj;

        // Example: two keys with sourceId 7 and bounds (0, 0, 256, 256) are equal, even if their
        // bitmaps differ.
        return other.sourceId == this.sourceId
                && other.bounds.left == this.bounds.left
                && other.bounds.right == this.bounds.right
                && other.bounds.top == this.bounds.top
                && other.bounds.bottom == this.bounds.bottom;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five values that equals compares, so equal keys share a hash.
        return Objects.hash(sourceId, bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}

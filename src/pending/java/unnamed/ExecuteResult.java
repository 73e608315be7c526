/*
 * Holds an image, a sampled flag, a data source and an optional disk cache key in final fields,
 * with equality, hashing and a text form built from all four. equals uses vq3.l for the image and
 * key and reference identity for the data source.
 */
package unnamed;

public final class ExecuteResult {

    public final kf3 image;
    public final boolean isSampled;
    public final fe1 dataSource;
    public final String diskCacheKey;

    public ExecuteResult(kf3 image, boolean isSampled, fe1 dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ExecuteResult)) {
            return false;
        } else {
            ExecuteResult result = (ExecuteResult)other;
            if(!vq3.l(this.image, result.image)) {
                return false;
            } else if(this.isSampled != result.isSampled) {
                return false;
            } else if(this.dataSource != result.dataSource) {
                return false;
            } else {
                return vq3.l(this.diskCacheKey, result.diskCacheKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31: the image hash, then ts5.j with isSampled, then the data
        // source's hash, and finally the key's hash is added.
        int imageHash = this.image.hashCode() * 31;
        int sampledHash = ts5.j(this.isSampled, imageHash, 31);
        int sourceHash = (this.dataSource.hashCode() + sampledHash) * 31;
        // Only the key may be null here, contributing 0; image and dataSource have hashCode called
        // directly, so a null in either throws.
        String key = this.diskCacheKey;
        int keyHash;
        if(key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }

        return sourceHash + keyHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ExecuteResult(image=");
        builder.append(this.image);
        builder.append(", isSampled=");
        builder.append(this.isSampled);
        builder.append(", dataSource=");
        builder.append(this.dataSource);
        builder.append(", diskCacheKey=");
        // iw3.p receives the builder, the key and ')' to produce the final text.
        return iw3.p(builder, this.diskCacheKey, ')');
    }
}

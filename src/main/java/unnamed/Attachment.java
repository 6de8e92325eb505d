/*
 * An attached image as raw bytes; CropScreen uses the creation time as its id.
 */
package unnamed;

public class Attachment {

    public long id;
    public byte[] image;

    public Attachment(long id, byte[] image) {
        this.id = id;
        this.image = image;
    }
}

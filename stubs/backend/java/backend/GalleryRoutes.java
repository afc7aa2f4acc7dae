package backend;

/** Routes of the local backend for the gallery. */
final class GalleryRoutes {

    private GalleryRoutes() {
    }

    static void register(LocalBackend backend) {
    }
}

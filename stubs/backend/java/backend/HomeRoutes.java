package backend;

/** Routes of the local backend for home, invitees and info screens. */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(LocalBackend backend) {
    }
}

package backend;

/** Routes of the local backend for the Buzz feed and notifications. */
final class BuzzRoutes {

    private BuzzRoutes() {
    }

    static void register(LocalBackend backend) {
    }
}

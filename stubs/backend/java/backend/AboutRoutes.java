package backend;

/** Routes of the local backend for about the couple, their families and the itinerary. */
final class AboutRoutes {

    private AboutRoutes() {
    }

    static void register(LocalBackend backend) {
    }
}

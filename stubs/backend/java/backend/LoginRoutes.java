package backend;

/** Routes of the local backend for the login flow. */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(LocalBackend backend) {
    }
}

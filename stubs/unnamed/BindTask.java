// Stand-in for Play Core's bind request; it only runs with a connection, which this device lacks.
package unnamed;

public final class BindTask implements Runnable {
    public BindTask(ServiceConnector connection, TaskSource source, TaskSource result, ReviewRequest request) {}

    @Override
    public void run() {}
}

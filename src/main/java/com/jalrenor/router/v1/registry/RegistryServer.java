package com.jalrenor.router.v1.registry;

/**
 * Serves the registry, with server reflection, on the port given as the first argument (50051 when
 * there is none).
 */
public final class RegistryServer {

  private RegistryServer() {}

  public static void main(java.lang.String[] args) throws java.io.IOException, java.lang.InterruptedException {
    // A non-numeric first argument throws NumberFormatException before anything starts, and any
    // further arguments are ignored.
    io.grpc.Server server = start(args.length > 0 ? java.lang.Integer.parseInt(args[0]) : 50051);
    System.out.println("Service registry listening on port " + server.getPort());
    // Blocks until the server shuts down, which keeps the process alive.
    server.awaitTermination();
  }

  /** Builds and starts the server; port 0 takes a free port, which the returned server reports. */
  public static io.grpc.Server start(int port) throws java.io.IOException {
    return io.grpc.ServerBuilder.forPort(port)
        .addService(new ServiceRegistry())
        .addService(io.grpc.protobuf.services.ProtoReflectionServiceV1.newInstance())
        .build()
        .start();
  }
}

/*
 * Implements the two registry calls over one concurrent map from service name to address.
 * registerService checks that both fields are non-empty and then stores the pair.
 * unregisterService removes the entry by name and answers NOT_FOUND when nothing was removed. Each
 * call ends its observer either with one error or with one default response followed by
 * completion.
 */
package com.jalrenor.router.v1.registry;

/**
 * The router's service registry: holds in memory the address of each registered service, by name.
 */
public final class ServiceRegistry extends ServiceResourceGrpc.ServiceResourceImplBase {

  /**
   * A concurrent map, because the server may run calls on several threads at once; put and remove
   * are each atomic on it.
   */
  private final java.util.concurrent.ConcurrentMap<java.lang.String, java.lang.String> services =
      new java.util.concurrent.ConcurrentHashMap<>();

  @java.lang.Override
  public void registerService(com.jalrenor.router.v1.registry.RegisterServiceRequest request,
      io.grpc.stub.StreamObserver<com.jalrenor.router.v1.registry.RegisterServiceResponse> responseObserver) {
    // Unset proto3 string fields read as empty, so this also rejects a request that leaves out
    // either field.
    if (request.getName().isEmpty() || request.getAddress().isEmpty()) {
      responseObserver.onError(io.grpc.Status.INVALID_ARGUMENT
          .withDescription("a service needs a name and an address").asRuntimeException());
      // Returning here keeps a response from following the error on the same observer.
      return;
    }
    // Registering a name again replaces its address.
    services.put(request.getName(), request.getAddress());
    responseObserver.onNext(com.jalrenor.router.v1.registry.RegisterServiceResponse.getDefaultInstance());
    responseObserver.onCompleted();
  }

  @java.lang.Override
  public void unregisterService(com.jalrenor.router.v1.registry.UnregisterServiceRequest request,
      io.grpc.stub.StreamObserver<com.jalrenor.router.v1.registry.UnregisterServiceResponse> responseObserver) {
    // The check for existence and the removal are one step. An empty name always gets NOT_FOUND,
    // because registerService never stores one.
    if (services.remove(request.getName()) == null) {
      responseObserver.onError(io.grpc.Status.NOT_FOUND
          .withDescription("no service is registered as \"" + request.getName() + "\"").asRuntimeException());
      return;
    }
    responseObserver.onNext(com.jalrenor.router.v1.registry.UnregisterServiceResponse.getDefaultInstance());
    responseObserver.onCompleted();
  }
}

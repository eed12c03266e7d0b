/*
 * Tests ServiceRegistry through an in-process gRPC server and channel, built again before each
 * test so no registration carries over from one test to the next. The calls go through the async,
 * future, blocking and blocking-v2 stubs generated for ServiceResource. Each failure is checked by
 * the status code taken from the exception that its stub style throws.
 */
package com.jalrenor.router.v1.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ServiceRegistryTest {

  private Server server;
  private ManagedChannel channel;

  @BeforeEach
  void start() throws Exception {
    // A freshly generated name keeps this test's in-process server apart from any other.
    String name = InProcessServerBuilder.generateName();
    // directExecutor on both sides avoids thread pools, so handlers and callbacks run on the
    // threads that trigger them.
    server = InProcessServerBuilder.forName(name).directExecutor()
        .addService(new ServiceRegistry()).build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
  }

  @AfterEach
  void stop() throws Exception {
    channel.shutdownNow();
    // Waits up to five seconds for the server to stop before the next test builds a new one.
    server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
  }

  private static RegisterServiceRequest register(String name, String address) {
    return RegisterServiceRequest.newBuilder().setName(name).setAddress(address).build();
  }

  private static UnregisterServiceRequest unregister(String name) {
    return UnregisterServiceRequest.newBuilder().setName(name).build();
  }

  private static Status.Code codeOf(Throwable error) {
    return Status.fromThrowable(error).getCode();
  }

  @Test
  void registersAndUnregistersServices() throws Exception {
    // The future turns the async observer into a wait. onError completes it exceptionally, so get
    // rethrows the failure instead of timing out.
    CompletableFuture<RegisterServiceResponse> registered = new CompletableFuture<>();
    ServiceResourceGrpc.newStub(channel).registerService(register("billing", "localhost:7001"),
        new StreamObserver<RegisterServiceResponse>() {
          @Override public void onNext(RegisterServiceResponse response) { registered.complete(response); }
          @Override public void onError(Throwable error) { registered.completeExceptionally(error); }
          @Override public void onCompleted() {}
        });
    assertEquals(RegisterServiceResponse.getDefaultInstance(), registered.get(5, TimeUnit.SECONDS));
    ServiceResourceGrpc.newFutureStub(channel).registerService(register("search", "localhost:7002"))
        .get(5, TimeUnit.SECONDS);

    // The first removal of billing succeeds. The second one finds no entry and must fail with
    // NOT_FOUND.
    ServiceResourceGrpc.newBlockingV2Stub(channel).unregisterService(unregister("billing"));
    StatusRuntimeException again = assertThrows(StatusRuntimeException.class,
        () -> ServiceResourceGrpc.newBlockingStub(channel).unregisterService(unregister("billing")));
    assertEquals(Status.Code.NOT_FOUND, codeOf(again));
    // search was registered through the future stub, so this call succeeds only if that
    // registration took effect.
    ServiceResourceGrpc.newBlockingStub(channel).unregisterService(unregister("search"));
  }

  @Test
  void rejectsAnEmptyNameOrAddress() {
    ServiceResourceGrpc.ServiceResourceBlockingStub blocking = ServiceResourceGrpc.newBlockingStub(channel);
    assertEquals(Status.Code.INVALID_ARGUMENT, codeOf(assertThrows(StatusRuntimeException.class,
        () -> blocking.registerService(register("", "localhost:7001")))));
    // The future stub wraps the status error in an ExecutionException, so the code is read from
    // its cause.
    ExecutionException noAddress = assertThrows(ExecutionException.class,
        () -> ServiceResourceGrpc.newFutureStub(channel).registerService(register("billing", "")).get());
    assertEquals(Status.Code.INVALID_ARGUMENT, codeOf(noAddress.getCause()));
  }
}

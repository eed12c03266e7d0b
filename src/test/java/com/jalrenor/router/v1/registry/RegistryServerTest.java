/*
 * Starts the real registry server on a free port and sends one register call to it over a
 * plaintext TCP channel. Getting the default response back shows that the server answers on the
 * port it reports.
 */
package com.jalrenor.router.v1.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class RegistryServerTest {

  @Test
  void servesTheRegistryOnTheReportedPort() throws Exception {
    // With port 0 the system chooses the port, so the test reads it back from the server.
    Server server = RegistryServer.start(0);
    ManagedChannel channel = Grpc.newChannelBuilder(
        "localhost:" + server.getPort(), InsecureChannelCredentials.create()).build();
    try {
      assertEquals(RegisterServiceResponse.getDefaultInstance(),
          ServiceResourceGrpc.newBlockingStub(channel).withDeadlineAfter(10, TimeUnit.SECONDS)
              .registerService(RegisterServiceRequest.newBuilder()
                  .setName("billing").setAddress("localhost:7001").build()));
    } finally {
      // The finally block shuts both down even when the call fails, so no channel or server
      // outlives the test.
      channel.shutdownNow();
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}

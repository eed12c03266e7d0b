/*
 * Checks that the generated ServiceResource descriptors lead back to the proto. The service's
 * schema must resolve to a proto service named SERVICE_NAME, and it must have two methods. For
 * each method, the proto full name must equal its gRPC full method name with the slash turned into
 * a dot, for example from "pkg.Service/Method" to "pkg.Service.Method".
 */
package com.jalrenor.router.v1.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import org.junit.jupiter.api.Test;

class ServiceResourceGrpcTest {

  @Test
  void schemaDescriptorsResolveToTheProto() {
    ServiceDescriptor service = ServiceResourceGrpc.getServiceDescriptor();
    assertEquals(ServiceResourceGrpc.SERVICE_NAME,
        ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor().getFullName());
    assertEquals(2, service.getMethods().size());
    for (MethodDescriptor<?, ?> method : service.getMethods()) {
      assertEquals(method.getFullMethodName().replace('/', '.'),
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor().getFullName());
    }
  }
}

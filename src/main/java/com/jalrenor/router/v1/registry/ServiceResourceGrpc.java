/*
 * Supplies the client and server plumbing for a gRPC service with two unary calls, RegisterService
 * and UnregisterService. Each call's MethodDescriptor is built once, on first use, and cached in a
 * volatile static field behind double-checked locking. Every stub call, the server binding and the
 * service descriptor read it through its getter. Clients get one of four stub styles from a
 * Channel, and each stub call becomes a ClientCalls invocation carrying the stub's channel and
 * call options. On the server, bindService routes each incoming call through a MethodHandlers
 * instance, keyed by an integer id, to the matching AsyncService method.
 */
package com.jalrenor.router.v1.registry;

@io.grpc.stub.annotations.GrpcGenerated
public final class ServiceResourceGrpc {

  /**
   * The constructor is private because the class is only a holder of static members and nested
   * types and is never instantiated.
   */
  private ServiceResourceGrpc() {}

  /**
   * Must equal the package-qualified service name in the proto, since every method path is built
   * as "service/method", e.g. "com.jalrenor.router.v1.registry.ServiceResource/RegisterService", and
   * a mismatch makes calls fail as unimplemented.
   */
  public static final java.lang.String SERVICE_NAME = "com.jalrenor.router.v1.registry.ServiceResource";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.jalrenor.router.v1.registry.RegisterServiceRequest,
      com.jalrenor.router.v1.registry.RegisterServiceResponse> getRegisterServiceMethod;

  /**
   * Returns the shared unary descriptor for RegisterService, building it on the first call. The
   * annotation repeats the same full name for tools that read it without running the getter.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RegisterService",
      requestType = com.jalrenor.router.v1.registry.RegisterServiceRequest.class,
      responseType = com.jalrenor.router.v1.registry.RegisterServiceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.jalrenor.router.v1.registry.RegisterServiceRequest,
      com.jalrenor.router.v1.registry.RegisterServiceResponse> getRegisterServiceMethod() {
    // The local copy means the volatile field is read only once on the fast path, and the method
    // returns that value.
    io.grpc.MethodDescriptor<com.jalrenor.router.v1.registry.RegisterServiceRequest, com.jalrenor.router.v1.registry.RegisterServiceResponse> getRegisterServiceMethod;
    // This is the first check, made without a lock, so that once the descriptor exists callers
    // return without synchronizing.
    if ((getRegisterServiceMethod = ServiceResourceGrpc.getRegisterServiceMethod) == null) {
      // The lock is taken on the class monitor, the same one getServiceDescriptor uses.
      synchronized (ServiceResourceGrpc.class) {
        // The check is repeated because another thread may have built and stored the descriptor
        // between the first check and acquiring the lock. Without it a second descriptor could
        // replace the first.
        if ((getRegisterServiceMethod = ServiceResourceGrpc.getRegisterServiceMethod) == null) {
          // Both the field and the local are assigned. The write to the volatile field publishes
          // the fully built descriptor to other threads. The marshallers use each message's
          // default instance as the parsing prototype, and the schema supplier lets reflection
          // find the proto method by this same name.
          ServiceResourceGrpc.getRegisterServiceMethod = getRegisterServiceMethod =
              io.grpc.MethodDescriptor.<com.jalrenor.router.v1.registry.RegisterServiceRequest, com.jalrenor.router.v1.registry.RegisterServiceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RegisterService"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.jalrenor.router.v1.registry.RegisterServiceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.jalrenor.router.v1.registry.RegisterServiceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ServiceResourceMethodDescriptorSupplier("RegisterService"))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so the caller gets the instance seen by
    // this thread's checks.
    return getRegisterServiceMethod;
  }

  /**
   * Cache for the UnregisterService descriptor. It stays null until the first call to its getter.
   */
  private static volatile io.grpc.MethodDescriptor<com.jalrenor.router.v1.registry.UnregisterServiceRequest,
      com.jalrenor.router.v1.registry.UnregisterServiceResponse> getUnregisterServiceMethod;

  /**
   * Returns the UnregisterService descriptor, built lazily by the same double-checked steps as
   * getRegisterServiceMethod, under the same class lock.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UnregisterService",
      requestType = com.jalrenor.router.v1.registry.UnregisterServiceRequest.class,
      responseType = com.jalrenor.router.v1.registry.UnregisterServiceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.jalrenor.router.v1.registry.UnregisterServiceRequest,
      com.jalrenor.router.v1.registry.UnregisterServiceResponse> getUnregisterServiceMethod() {
    io.grpc.MethodDescriptor<com.jalrenor.router.v1.registry.UnregisterServiceRequest, com.jalrenor.router.v1.registry.UnregisterServiceResponse> getUnregisterServiceMethod;
    // The unlocked fast path is followed by a second check under the lock, so at most one
    // descriptor is ever stored in the field.
    if ((getUnregisterServiceMethod = ServiceResourceGrpc.getUnregisterServiceMethod) == null) {
      synchronized (ServiceResourceGrpc.class) {
        if ((getUnregisterServiceMethod = ServiceResourceGrpc.getUnregisterServiceMethod) == null) {
          ServiceResourceGrpc.getUnregisterServiceMethod = getUnregisterServiceMethod =
              io.grpc.MethodDescriptor.<com.jalrenor.router.v1.registry.UnregisterServiceRequest, com.jalrenor.router.v1.registry.UnregisterServiceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UnregisterService"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.jalrenor.router.v1.registry.UnregisterServiceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.jalrenor.router.v1.registry.UnregisterServiceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ServiceResourceMethodDescriptorSupplier("UnregisterService"))
              .build();
        }
      }
    }
    // Returns the value seen under the checks without a second volatile read.
    return getUnregisterServiceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ServiceResourceStub newStub(io.grpc.Channel channel) {
    // The constructor is private, so the base class creates the stub through this factory.
    io.grpc.stub.AbstractStub.StubFactory<ServiceResourceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceResourceStub>() {
        @java.lang.Override
        public ServiceResourceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ServiceResourceStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub combines the factory with the given channel to produce the first stub
    // instance.
    return ServiceResourceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ServiceResourceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // This factory is the only way the base class can construct this stub type.
    io.grpc.stub.AbstractStub.StubFactory<ServiceResourceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceResourceBlockingV2Stub>() {
        @java.lang.Override
        public ServiceResourceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ServiceResourceBlockingV2Stub(channel, callOptions);
        }
      };
    // Returns a stub bound to the given channel. Copies with changed options come later from
    // build.
    return ServiceResourceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ServiceResourceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The factory gives AbstractStub access to the private constructor of
    // ServiceResourceBlockingStub.
    io.grpc.stub.AbstractStub.StubFactory<ServiceResourceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceResourceBlockingStub>() {
        @java.lang.Override
        public ServiceResourceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ServiceResourceBlockingStub(channel, callOptions);
        }
      };
    // Returns the blocking stub created through the factory for this channel.
    return ServiceResourceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ServiceResourceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The factory lets AbstractStub construct the future-style stub, whose constructor is private.
    io.grpc.stub.AbstractStub.StubFactory<ServiceResourceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceResourceFutureStub>() {
        @java.lang.Override
        public ServiceResourceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ServiceResourceFutureStub(channel, callOptions);
        }
      };
    // Returns the future stub bound to the given channel.
    return ServiceResourceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Every method has a default body, so an implementation overrides only the
   * calls it supports.
   */
  public interface AsyncService {

    default void registerService(com.jalrenor.router.v1.registry.RegisterServiceRequest request,
        io.grpc.stub.StreamObserver<com.jalrenor.router.v1.registry.RegisterServiceResponse> responseObserver) {
      // The request is ignored. The observer receives an UNIMPLEMENTED status, so clients see a
      // gRPC error instead of a hang.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterServiceMethod(), responseObserver);
    }

    default void unregisterService(com.jalrenor.router.v1.registry.UnregisterServiceRequest request,
        io.grpc.stub.StreamObserver<com.jalrenor.router.v1.registry.UnregisterServiceResponse> responseObserver) {
      // The default answer for UnregisterService is the same UNIMPLEMENTED status, built from its
      // own descriptor.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnregisterServiceMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service ServiceResource.
   */
  public static abstract class ServiceResourceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Declared final so that subclasses cannot change the routing. Binding always goes through the
     * static bindService with this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return ServiceResourceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service ServiceResource.
   */
  public static final class ServiceResourceStub
      extends io.grpc.stub.AbstractAsyncStub<ServiceResourceStub> {
    /**
     * Instances come only from the factory in newStub or from build, which keeps the channel and
     * options paired.
     */
    private ServiceResourceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base class calls build when deriving a copy with changed call options. The copy reuses
     * the channel and carries the new options.
     */
    @java.lang.Override
    protected ServiceResourceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceResourceStub(channel, callOptions);
    }

    /**
     * Creates a new ClientCall for each invocation and returns at once. The response or the
     * failure status arrives later through responseObserver.
     */
    public void registerService(com.jalrenor.router.v1.registry.RegisterServiceRequest request,
        io.grpc.stub.StreamObserver<com.jalrenor.router.v1.registry.RegisterServiceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterServiceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same asynchronous flow as registerService, using the UnregisterService descriptor.
     */
    public void unregisterService(com.jalrenor.router.v1.registry.UnregisterServiceRequest request,
        io.grpc.stub.StreamObserver<com.jalrenor.router.v1.registry.UnregisterServiceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnregisterServiceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service ServiceResource.
   */
  public static final class ServiceResourceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<ServiceResourceBlockingV2Stub> {
    /**
     * Private constructor; construction goes through newBlockingV2Stub or build.
     */
    private ServiceResourceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds this stub type around new call options, keeping the same channel.
     */
    @java.lang.Override
    protected ServiceResourceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceResourceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server answers. A non-OK status is thrown as
     * StatusRuntimeException rather than returned.
     */
    public com.jalrenor.router.v1.registry.RegisterServiceResponse registerService(com.jalrenor.router.v1.registry.RegisterServiceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterServiceMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UnregisterService call, with the same wait and exception behaviour as
     * registerService.
     */
    public com.jalrenor.router.v1.registry.UnregisterServiceResponse unregisterService(com.jalrenor.router.v1.registry.UnregisterServiceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnregisterServiceMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service ServiceResource.
   */
  public static final class ServiceResourceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<ServiceResourceBlockingStub> {
    /**
     * Private constructor; construction goes through newBlockingStub or build.
     */
    private ServiceResourceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Produces a copy of this stub with the given options on the same channel.
     */
    @java.lang.Override
    protected ServiceResourceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceResourceBlockingStub(channel, callOptions);
    }

    /**
     * Waits on the caller's thread for the unary reply and throws StatusRuntimeException on a
     * failed status.
     */
    public com.jalrenor.router.v1.registry.RegisterServiceResponse registerService(com.jalrenor.router.v1.registry.RegisterServiceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterServiceMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary UnregisterService call using this stub's channel and options.
     */
    public com.jalrenor.router.v1.registry.UnregisterServiceResponse unregisterService(com.jalrenor.router.v1.registry.UnregisterServiceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnregisterServiceMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service ServiceResource.
   */
  public static final class ServiceResourceFutureStub
      extends io.grpc.stub.AbstractFutureStub<ServiceResourceFutureStub> {
    /**
     * Private constructor; construction goes through newFutureStub or build.
     */
    private ServiceResourceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Produces a copy of this stub that carries the given call options.
     */
    @java.lang.Override
    protected ServiceResourceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceResourceFutureStub(channel, callOptions);
    }

    /**
     * Starts the call and returns a ListenableFuture. The future completes with the response or
     * fails with the call's status, and cancelling it cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.jalrenor.router.v1.registry.RegisterServiceResponse> registerService(
        com.jalrenor.router.v1.registry.RegisterServiceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterServiceMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning UnregisterService call, following the same completion rules as
     * registerService.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.jalrenor.router.v1.registry.UnregisterServiceResponse> unregisterService(
        com.jalrenor.router.v1.registry.UnregisterServiceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnregisterServiceMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link each registration in bindService to a case in MethodHandlers.invoke, so they
   * must stay distinct and match on both sides.
   */
  private static final int METHODID_REGISTER_SERVICE = 0;
  private static final int METHODID_UNREGISTER_SERVICE = 1;

  /**
   * Implements all four ServerCalls handler interfaces so that one class can serve any call kind.
   * ServerCalls uses only the interface matching how the method was registered, which here is
   * always unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's implementation that the calls are dispatched to.
     */
    private final AsyncService serviceImpl;
    /**
     * Selects the switch case, and therefore the AsyncService method, that this handler calls.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts line up because bindService pairs each id with the descriptor of
     * matching request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_REGISTER_SERVICE:
          serviceImpl.registerService((com.jalrenor.router.v1.registry.RegisterServiceRequest) request,
              (io.grpc.stub.StreamObserver<com.jalrenor.router.v1.registry.RegisterServiceResponse>) responseObserver);
          break;
        case METHODID_UNREGISTER_SERVICE:
          serviceImpl.unregisterService((com.jalrenor.router.v1.registry.UnregisterServiceRequest) request,
              (io.grpc.stub.StreamObserver<com.jalrenor.router.v1.registry.UnregisterServiceResponse>) responseObserver);
          break;
        default:
          // This case is reached only by an id that bindService never passes.
          throw new AssertionError();
      }
    }

    /**
     * Only reached through streaming registrations, which this service does not use, so every id
     * falls to the default.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition under the shared service descriptor, pairing each method
   * descriptor with a handler that carries the matching id. For example, a call to
   * ServiceResource/UnregisterService reaches the handler with id 1, which invokes
   * service.unregisterService.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getRegisterServiceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.jalrenor.router.v1.registry.RegisterServiceRequest,
              com.jalrenor.router.v1.registry.RegisterServiceResponse>(
                service, METHODID_REGISTER_SERVICE)))
        .addMethod(
          getUnregisterServiceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.jalrenor.router.v1.registry.UnregisterServiceRequest,
              com.jalrenor.router.v1.registry.UnregisterServiceResponse>(
                service, METHODID_UNREGISTER_SERVICE)))
        .build();
  }

  /**
   * Lets gRPC reflection reach the protobuf schema. The file descriptor comes from Registry, and
   * the service is looked up by its simple name on each request.
   */
  private static abstract class ServiceResourceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ServiceResourceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Every supplier below returns this same file descriptor.
      return com.jalrenor.router.v1.registry.Registry.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The name must match the service declared in the proto, or the lookup finds no descriptor.
      return getFileDescriptor().findServiceByName("ServiceResource");
    }
  }

  /**
   * Attached to the whole service descriptor and adds nothing to the base lookups.
   */
  private static final class ServiceResourceFileDescriptorSupplier
      extends ServiceResourceBaseDescriptorSupplier {
    ServiceResourceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor and resolves that method by name within the service.
   */
  private static final class ServiceResourceMethodDescriptorSupplier
      extends ServiceResourceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The method name, given as "RegisterService" or "UnregisterService" by the descriptor
     * getters.
     */
    private final String methodName;

    ServiceResourceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The lookup runs on each request, so the name must match the proto method exactly.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Lazily built service descriptor that is shared by bindService and reflection.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, using the same double-checked locking as the method
   * getters.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ServiceResourceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The method getters called here take the same class monitor again. Java monitors are
          // reentrant, so the nested locking cannot deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ServiceResourceFileDescriptorSupplier())
              .addMethod(getRegisterServiceMethod())
              .addMethod(getUnregisterServiceMethod())
              .build();
        }
      }
    }
    // Returns the instance seen under the checks, which is the same one every later caller
    // receives.
    return result;
  }
}

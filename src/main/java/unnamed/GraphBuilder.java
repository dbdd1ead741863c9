package unnamed;

import com.google.errorprone.annotations.DoNotMock;

/**
 * A builder for graphs with configurable direction, self-loops, node order, incident edge order
 * and expected node count.
 *
 * @param <N> The most specific supertype for node objects in graphs built with this builder.
 */
@DoNotMock
@BetaApi
@ElementTypesNonNull
public final class GraphBuilder<N> extends AbstractGraphBuilder<N> {

    public GraphBuilder(boolean directed) {
        super(directed);
    }

    /** Returns a {@link GraphBuilder} for building directed graphs. */
    public static GraphBuilder<Object> directed() {
        return new GraphBuilder<>(true);
    }

    /** Returns a {@link GraphBuilder} initialized with all properties queryable from {@code graph}. */
    public static <N> GraphBuilder<N> fromGraph(Graph<N> graph) {
        // Expected node count cannot be read from a graph, so it stays as the constructor leaves
        // it.
        return new GraphBuilder<N>(graph.isDirected())
                .setAllowsSelfLoops(graph.allowsSelfLoops())
                .nodeOrder(graph.nodeOrder())
                .incidentEdgeOrder(graph.incidentEdgeOrder());
    }

    /** Returns a {@link GraphBuilder} for building undirected graphs. */
    public static GraphBuilder<Object> undirected() {
        return new GraphBuilder<>(false);
    }

    /** Specifies whether the graph should allow self-loops. */
    public GraphBuilder<N> setAllowsSelfLoops(boolean allowsSelfLoops) {
        this.allowsSelfLoops = allowsSelfLoops;
        return this;
    }

    /** Returns an empty {@link MutableGraph} with the properties of this {@link GraphBuilder}. */
    public <N1 extends N> MutableGraph<N1> build() {
        // Each call returns a new, empty graph built from this builder.
        return new StandardMutableGraph<>(this);
    }

    /** Returns a copy of this {@link GraphBuilder} with identical properties. */
    public GraphBuilder<N> copy() {
        // Each of the five properties is copied. Setters on the copy or the original then no
        // longer affect the other, though the ElementOrder objects themselves are shared.
        GraphBuilder<N> newBuilder = new GraphBuilder<>(directed);
        newBuilder.allowsSelfLoops = this.allowsSelfLoops;
        newBuilder.nodeOrder = this.nodeOrder;
        newBuilder.expectedNodeCount = this.expectedNodeCount;
        newBuilder.edgeOrder = this.edgeOrder;
        return newBuilder;
    }

    /** Specifies the expected number of nodes in the graph. */
    public GraphBuilder<N> expectedNodeCount(int expectedNodeCount) {
        // Negative counts are rejected. Wrapping the count keeps "not set" distinct from any real
        // count.
        this.expectedNodeCount = OptionalValue.of(GraphUtils.checkNonNegative(expectedNodeCount));
        return this;
    }

    /** Returns an {@link ImmutableGraph.Builder} with the properties of this {@link GraphBuilder}. */
    public <N1 extends N> ImmutableGraph.Builder<N1> asImmutableBuilder() {
        // The returned builder wraps this same instance, retyped.
        GraphBuilder<N1> cast = cast();
        return new ImmutableGraph.Builder<>(cast);
    }

    /**
     * Specifies the order of iteration for the incident edges of each node. Only unordered and
     * stable orders are accepted.
     */
    public <N1 extends N> GraphBuilder<N1> incidentEdgeOrder(ElementOrder<N1> incidentEdgeOrder) {
        // Only UNORDERED and STABLE pass. Any other order type is rejected with a message naming
        // it.
        Preconditions2.checkArgument(
                incidentEdgeOrder.type() == ElementOrder.Type.UNORDERED
                        || incidentEdgeOrder.type() == ElementOrder.Type.STABLE,
                "The given elementOrder (%s) is unsupported. incidentEdgeOrder() only supports"
                        + " ElementOrder.unordered() and ElementOrder.stable().",
                incidentEdgeOrder);
        // The check runs before anything is assigned, so a rejected order leaves the builder
        // unchanged.
        GraphBuilder<N1> cast = cast();
        cast.edgeOrder = Preconditions2.checkNotNull(incidentEdgeOrder);
        return cast;
    }

    /**
     * Specifies the node order.
     *
     * @param nodeOrder the ordering to be used by the constructed graph
     */
    public <N1 extends N> GraphBuilder<N1> nodeOrder(ElementOrder<N1> nodeOrder) {
        // This returns the same instance with a narrower type, so callers should keep using the
        // returned builder.
        GraphBuilder<N1> cast = cast();
        cast.nodeOrder = Preconditions2.checkNotNull(nodeOrder);
        return cast;
    }

    // Cast is safe as long as we don't expose the new Builder<N1> instance to externals.
    @SuppressWarnings("unchecked")
    public final <N1 extends N> GraphBuilder<N1> cast() {
        // No new object is created; only the type parameter changes.
        return (GraphBuilder<N1>) this;
    }
}

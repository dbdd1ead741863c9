/*
 * Walks the edges of a graph as endpoint pairs, taking nodes in graph.nodes() order and draining
 * each node's successor iterator before advanceToNextNode moves on. The factory picks the directed
 * subclass, which yields one ordered pair per node and successor, or the undirected one, which
 * remembers finished nodes so each edge comes out once. The successor iterator starts empty, so
 * the first computeNext advances straight to the first node, and endOfData ends the iteration once
 * the nodes run out.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

@NonnullByDefault
public abstract class EndpointPairIterator<N> extends BaseIterator<EndpointPair<N>> {
    public final Graph<N> graph;
    public final Iterator<N> nodeIterator;
    @CheckForNull
    public N currentNode = null;
    // Iterator with no elements so that we move to nodeIterator.next() first.
    public Iterator<N> successorIterator = ImmutableSet2.<N>of().iterator();

    /**
     * The choice depends only on graph.isDirected() at creation time.
     */
    public static <N> EndpointPairIterator<N> of(Graph<N> graph) {
        return graph.isDirected() ? new DirectedIterator<N>(graph) : new UndirectedIterator<N>(graph);
    }

    public EndpointPairIterator(Graph<N> graph) {
        this.graph = graph;
        this.nodeIterator = graph.nodes().iterator();
    }

    /**
     * Advances {@code this.nodeIterator} to the next node and resets {@code this.successorIterator}
     * to iterate over its successors. Returns {@code true} if a next node exists; {@code false}
     * otherwise.
     */
    public final boolean advanceToNextNode() {
        // Callers may only advance after the current node's successors are used up, or pairs would
        // be lost.
        Preconditions2.checkState(!successorIterator.hasNext());
        if (!nodeIterator.hasNext()) {
            return false;
        }

        currentNode = nodeIterator.next();
        successorIterator = graph.successors(currentNode).iterator();
        return true;
    }

    public static final class UndirectedIterator<N> extends EndpointPairIterator<N> {
    
        @CheckForNull
        public Set<N> visitedNodes;

        public UndirectedIterator(Graph<N> graph) {
            super(graph);
            // The extra slot covers the null entry added on the first computeNext, when
            // currentNode is still null.
            this.visitedNodes =
                Sets2.newSetWithExpectedSize(graph.nodes().size() + 1);
        }

        @Override
        @CheckForNull
        public EndpointPair<N> computeNext() {
            while (true) {
                Objects.requireNonNull(visitedNodes);
                while (successorIterator.hasNext()) {
                    N otherNode = successorIterator.next();
                    // Skip nodes we've already visited.
                    if (!visitedNodes.contains(otherNode)) {
                        // For edge {a, b} with a visited first, the pair is emitted from a; at b,
                        // a is already visited and is skipped. A self-loop on a is emitted once,
                        // because a is marked only after its successors are drained.
                        return EndpointPair.unordered(Objects.requireNonNull(currentNode), otherNode);
                    }
                }

                // Add the node we're currently visiting as visited.
                visitedNodes.add(currentNode);
                if (!advanceToNextNode()) {
                    // Once no node is left, the set is released, so any later call fails the null
                    // check.
                    this.visitedNodes = null;
                    return endOfData();
                }
            }
        }
    }

    public static final class DirectedIterator<N> extends EndpointPairIterator<N> {
        public DirectedIterator(Graph<N> graph) {
            super(graph);
        }

        @Override
        @CheckForNull
        public EndpointPair<N> computeNext() {
            while (true) {
                if (successorIterator.hasNext()) {
                    // Nothing is filtered here, so for an edge a→b only a's successor list
                    // produces the pair.
                    return EndpointPair.ordered(Objects.requireNonNull(currentNode),
                        successorIterator.next());
                }
                if (!advanceToNextNode()) {
                    return endOfData();
                }
            }
        }
    }
}

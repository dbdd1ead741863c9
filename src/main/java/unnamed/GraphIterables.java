/*
 * Static helpers that return a Guava Graph's successors or predecessors of a node, typed as raw
 * Iterables.
 */
package unnamed;

import com.google.common.graph.Graph;

public final class GraphIterables<N, E> {

  public static Iterable successors(Graph graph, Object node) {
    return graph.successors(node);
  }

  public static Iterable predecessors(Graph graph, Object node) {
    return graph.predecessors(node);
  }
}

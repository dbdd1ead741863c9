/*
 * Holds graph-building settings: directedness is fixed at construction, while self-loops default
 * to off, nodes to no order, edges to insertion order and the expected edge count to absent.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;

@Beta
public abstract class AbstractGraphBuilder<N> {

  public final boolean directed;

  public boolean allowsSelfLoops;
  public ElementOrder<N> nodeOrder;
  public ElementOrder<N> edgeOrder;
  public Optional<Integer> expectedEdgeCount;

  public AbstractGraphBuilder(boolean directed) {
    this.allowsSelfLoops = false;
    this.nodeOrder = ElementOrder.unordered();
    this.edgeOrder = ElementOrder.insertion();
    this.expectedEdgeCount = Optional.absent();
    this.directed = directed;
  }
}

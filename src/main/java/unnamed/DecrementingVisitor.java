/*
 * Visitor that runs the base visit for a solver variable and then lowers its usages count by one.
 */
package unnamed;

public class DecrementingVisitor extends AbstractVisitor
{
    public DecrementingVisitor(final LinearSystem system) {
        super(system);
    }
    
    @Override
    public void visit(final SolverVariable solverVariable) {
        super.visit(solverVariable);
        --solverVariable.usages;
    }
}

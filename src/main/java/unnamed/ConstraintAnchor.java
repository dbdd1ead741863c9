/*
 * Models one attachment point of a widget (a side, the baseline or a center) and its link to an
 * anchor on another widget. connectFull records the target and adds this anchor to the target's
 * dependents, so each link can be followed from both ends; reset and copyFrom remove that
 * back-reference before dropping or replacing the target. getMargin picks the effective gap from
 * the visibility of the owner and of the target's owner. isValidConnection, isCompatibleType and
 * dependsOnOwner decide which links may be made.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ConstraintAnchor {
    public final ConstraintWidget owner;
    /**
     * Created lazily by createObjectVariable, then reused by resetting it rather than replacing
     * it.
     */
    public SolverVariable solverVariable;
    public int margin = 0;
    /**
     * UNSET here means no gone margin, so getMargin falls back to margin.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public int finalValue;
    public final Type type;
    public ConstraintAnchor target;
    /**
     * Anchors whose target is this anchor; null rather than empty when there are none.
     */
    public HashSet<ConstraintAnchor> dependents = null;
    public boolean finalValueSet;
    public static final int UNSET = Integer.MIN_VALUE;
    public static final boolean DEBUG = false;

    public void setFinalValue(int v) {
        this.finalValue = v;
        this.finalValueSet = true;
    }

    /**
     * Both setters ignore the value while the anchor has no target, so margins must be set after
     * connecting.
     */
    public void setGoneMargin(int goneMargin) {
        if(this.isConnected()) {
            this.goneMargin = goneMargin;
        }

    }

    public void setMargin(int margin) {
        if(this.isConnected()) {
            this.margin = margin;
        }

    }

    public boolean connect(ConstraintAnchor toAnchor, int margin) {
        return this.connectFull(toAnchor, margin, Integer.MIN_VALUE, false);
    }

    /**
     * forceConnection skips isValidConnection, which lets callers link types that the check would
     * reject.
     */
    public boolean connectFull(ConstraintAnchor toAnchor, int margin, int goneMargin, boolean forceConnection) {
        // A null target disconnects: the anchor is reset and the call still reports success.
        if(toAnchor == null) {
            this.reset();
            return true;
        } else if(!forceConnection && !this.isValidConnection(toAnchor)) {
            return false;
        } else {
            this.target = toAnchor;
            // Registering in the target's dependents lets the target reach this anchor later, as
            // addToSolver and hasDependentConnection do.
            if(this.target.dependents == null) {
                this.target.dependents = new HashSet();
            }

            if(this.target.dependents != null) {
                this.target.dependents.add(this);
            }

            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        }
    }

    /**
     * Rebuilds the link for a cloned widget tree: the source target's owner is looked up in
     * originalToClone, and that clone's anchor of the same type becomes the target. The map must
     * contain that owner, because the lookup result is used directly. Dependents and the final
     * value are not copied.
     */
    public void copyFrom(ConstraintAnchor src, HashMap<ConstraintWidget, ConstraintWidget> originalToClone) {
        if(this.target != null && this.target.dependents != null) {
            this.target.dependents.remove(this);
        }

        if(src.target != null) {
            Type thisType = src.target.getType();
            this.target = originalToClone.get(src.target.owner).getAnchor(thisType);
        } else {
            this.target = null;
        }

        if(this.target != null) {
            if(this.target.dependents == null) {
                this.target.dependents = new HashSet();
            }

            this.target.dependents.add(this);
        }

        this.margin = src.margin;
        this.goneMargin = src.goneMargin;
    }

    /**
     * Passes the owner widget of each dependent, with the same value, to
     * ConstraintOptimizer.addToSolver. Nothing happens when there are no dependents.
     */
    public void addToSolver(int value, ArrayList<ArrayRow> widgets, ArrayRow root) {
        HashSet<ConstraintAnchor> dependents = this.dependents;
        if(dependents != null) {
            Iterator iterator = dependents.iterator();

            while(iterator.hasNext()) {
                ConstraintAnchor anchor = (ConstraintAnchor)iterator.next();
                ConstraintOptimizer.addToSolver(anchor.owner, value, widgets, root);
            }
        }

    }

    public HashSet<ConstraintAnchor> getDependents() {
        return this.dependents;
    }

    public int getFinalValue() {
        return !this.finalValueSet?0:this.finalValue;
    }

    /**
     * With margin 16 and goneMargin 4, this returns 4 while the target's owner has visibility 8
     * and 16 otherwise. It returns 0 whenever the owner itself has visibility 8.
     */
    public int getMargin() {
        if(this.owner.getVisibility() == 8) {
            return 0;
        } else if(this.goneMargin != Integer.MIN_VALUE && this.target != null && this.target.owner.getVisibility() == 8) {
            return this.goneMargin;
        } else {
            return this.margin;
        }
    }

    /**
     * Returns the owner's anchor on the opposite side, or null for non-side anchors.
     */
    public final ConstraintAnchor getSideAnchor() {
        switch(this.type) {
            case LEFT:
                return this.owner.rightAnchor;
            case RIGHT:
                return this.owner.leftAnchor;
            case TOP:
                return this.owner.bottomAnchor;
            case BOTTOM:
                return this.owner.topAnchor;
            case CENTER:
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    public ConstraintWidget getOwner() {
        return this.owner;
    }

    public SolverVariable getSolverVariable() {
        return this.solverVariable;
    }

    public ConstraintAnchor getTarget() {
        return this.target;
    }

    public Type getType() {
        return this.type;
    }

    /**
     * True as soon as one dependent's opposite side anchor is connected, meaning a widget hanging
     * off this anchor is also attached on its other side.
     */
    public boolean hasDependentConnection() {
        if(this.dependents == null) {
            return false;
        } else {
            Iterator iterator = this.dependents.iterator();

            ConstraintAnchor anchor;
            do {
                if(!iterator.hasNext()) {
                    return false;
                }

                anchor = (ConstraintAnchor)iterator.next();
            } while(!anchor.getSideAnchor().isConnected());

            return true;
        }
    }

    public boolean hasDependents() {
        return this.dependents == null?false:this.dependents.size() > 0;
    }

    public boolean hasFinalValue() {
        return this.finalValueSet;
    }

    public boolean isConnected() {
        return this.target != null;
    }

    /**
     * Refuses source when this anchor's owner can already be reached from it through compatible
     * links, because connecting would close a loop. Otherwise only this owner's parent, or a
     * widget with the same parent, is allowed.
     */
    public boolean isConnectionAllowed(ConstraintWidget source) {
        if(this.dependsOnOwner(source, new HashSet())) {
            return false;
        } else {
            ConstraintWidget parent = this.getOwner().getParent();
            if(parent == source) {
                return true;
            } else {
                return source.getParent() == parent;
            }
        }
    }

    public boolean isConnectionAllowedWith(ConstraintWidget target, ConstraintAnchor anchor) {
        return this.isConnectionAllowed(target);
    }

    /**
     * Depth-first search from source along its connected anchors whose type is compatible with
     * this anchor's type; it succeeds on reaching this anchor's owner. checked records visited
     * widgets, so loops end the search instead of recursing forever; pass a fresh set.
     */
    public final boolean dependsOnOwner(ConstraintWidget source, HashSet<ConstraintWidget> checked) {
        if(checked.contains(source)) {
            return false;
        } else {
            checked.add(source);
            if(source == this.getOwner()) {
                return true;
            } else {
                ArrayList anchors = source.getAnchors();
                int count = anchors.size();

                for(int i = 0; i < count; ++i) {
                    ConstraintAnchor anchor = (ConstraintAnchor)anchors.get(i);
                    if(anchor.isCompatibleType(this) && anchor.isConnected() && this.dependsOnOwner(anchor.getTarget().getOwner(), checked)) {
                        return true;
                    }
                }

                return false;
            }
        }
    }

    public boolean isSideAnchor() {
        switch(this.type) {
            case LEFT:
            case RIGHT:
            case TOP:
            case BOTTOM:
                return true;
            case CENTER:
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return false;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    @Override
    public String toString() {
        return this.owner.getDebugName() + ":" + this.type.toString();
    }

    /**
     * Equal types always match, and CENTER matches anything but BASELINE. Horizontal types (LEFT,
     * RIGHT, CENTER_X) match each other, vertical types (TOP, BOTTOM, BASELINE, CENTER_Y) match
     * each other, and NONE matches only NONE.
     */
    public boolean isCompatibleType(ConstraintAnchor other) {
        Type otherType = other.getType();
        if(otherType == this.type) {
            return true;
        }
        switch(this.type) {
            case CENTER:
                return otherType != Type.BASELINE;
            case LEFT:
            case RIGHT:
            case CENTER_X:
                return otherType == Type.LEFT || otherType == Type.RIGHT || otherType == Type.CENTER_X;
            case TOP:
            case BOTTOM:
            case BASELINE:
            case CENTER_Y:
                return otherType == Type.TOP || otherType == Type.BOTTOM || otherType == Type.CENTER_Y || otherType == Type.BASELINE;
            case NONE:
                return false;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * Stricter than isCompatibleType. Equal types are valid, but BASELINE to BASELINE needs both
     * owners to have a baseline. CENTER may reach any type except BASELINE, CENTER_X and CENTER_Y,
     * and BASELINE may reach anything but LEFT and RIGHT. LEFT or RIGHT may reach LEFT or RIGHT,
     * and also CENTER_X on a Guideline; TOP and BOTTOM work the same way with CENTER_Y. So LEFT to
     * a Guideline's CENTER_X is valid, but LEFT to a plain widget's CENTER_X is not.
     */
    public boolean isValidConnection(ConstraintAnchor anchor) {
        if(anchor == null) {
            return false;
        } else {
            Type target = anchor.getType();
            if(target == this.type) {
                return this.type != Type.BASELINE || anchor.getOwner().hasBaseline() && this.getOwner().hasBaseline();
            } else {
                switch(this.type) {
                    case CENTER:
                        return target != Type.BASELINE && target != Type.CENTER_X && target != Type.CENTER_Y?true:false;
                    case LEFT:
                    case RIGHT:
                        boolean b = target == Type.LEFT || target == Type.RIGHT;
                        return anchor.getOwner() instanceof Guideline?(b?b:target == Type.CENTER_X):b;
                    case TOP:
                    case BOTTOM:
                        b = target == Type.TOP || target == Type.BOTTOM;
                        return anchor.getOwner() instanceof Guideline?(b?b:target == Type.CENTER_Y):b;
                    case BASELINE:
                        return target != Type.LEFT && target != Type.RIGHT;
                    case CENTER_X:
                    case CENTER_Y:
                    case NONE:
                        return false;
                    default:
                        throw new AssertionError(this.type.name());
                }
            }
        }
    }

    /**
     * NONE counts as vertical here.
     */
    public boolean isVerticalAnchor() {
        switch(this.type) {
            case CENTER:
            case LEFT:
            case RIGHT:
            case CENTER_X:
                return false;
            case TOP:
            case BOTTOM:
            case BASELINE:
            case CENTER_Y:
            case NONE:
                return true;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * Unlinks both ways: this anchor leaves its target's dependents, and a set left empty goes
     * back to null so hasDependents sees none. This anchor's own dependents set is dropped, but
     * those anchors keep this anchor as their target.
     */
    public void reset() {
        if(this.target != null && this.target.dependents != null) {
            this.target.dependents.remove(this);
            if(this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }

        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.finalValueSet = false;
        this.finalValue = 0;
    }

    public void resetFinalResolution() {
        this.finalValueSet = false;
        this.finalValue = 0;
    }

    public void createObjectVariable(LinearSystem system) {
        if(this.solverVariable == null) {
            this.solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
        } else {
            this.solverVariable.reset();
        }

    }

    public ConstraintAnchor(ConstraintWidget owner, Type type) {
        this.finalValueSet = false;
        this.owner = owner;
        this.type = type;
    }

    /**
     * Every switch in this class lists all nine constants, so a new constant reaches the
     * AssertionError default until each switch handles it.
     */
    public static enum Type {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y;

        private Type() {

        }
    }
}

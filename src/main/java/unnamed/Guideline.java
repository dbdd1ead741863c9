package unnamed;

import java.util.HashMap;

/**
 * A horizontal or vertical guide line that other widgets can be constrained to.
 *
 * <p>Its position is set either as a fixed offset from the parent's begin side, as a fixed
 * offset from the parent's end side, or as a percentage of the parent's size.</p>
 */
public class Guideline extends ConstraintWidget {

    /**
     * Orientation of the guidelines
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Values returned by {@link #getAnchorType()}.
     */
    public static final int ANCHOR_BEGIN = 1;
    public static final int ANCHOR_END = 2;
    public static final int ANCHOR_PERCENT = 0;
    public static final int ANCHOR_NONE = -1;
    /**
     * The value -1 in guidePercent, beginOffset or endOffset means "not set". The setters keep at
     * most one of the three set at a time.
     */
    public float guidePercent = -1f;
    public int beginOffset = -1;
    public int endOffset = -1;
    public boolean dirty;
    public ConstraintAnchor anchor = mTop;
    public int orientation = HORIZONTAL;
    public boolean active = true;
    public int debugLevel = 0;

    /**
     * Constructor
     */
    public Guideline() {
        // A guideline has a single anchor. Every slot of mListAnchors points to it, so a lookup of
        // any side finds that same anchor.
        mAnchors.clear();
        mAnchors.add(anchor);
        final int anchorsSize = mListAnchors.length;
        for (int i = 0; i < anchorsSize; i++) {
            mListAnchors[i] = anchor;
        }
    }

    /**
     * @return true if an anchor value was set and has not yet been applied
     */
    @Override
    public boolean isHorizontalMeasureRequested() {
        return dirty;
    }

    /**
     * @return true if an anchor value was set and has not yet been applied
     */
    @Override
    public boolean isVerticalMeasureRequested() {
        return dirty;
    }

    @Override
    public void applyToSystem(LinearSystem system, boolean optimize) {
        // A guideline with no parent adds nothing to the system.
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) getParent();
        if (parent == null) {
            return;
        }
        ConstraintAnchor left = parent.getAnchor(ConstraintAnchor.AnchorType.LEFT);
        ConstraintAnchor right = parent.getAnchor(ConstraintAnchor.AnchorType.RIGHT);
        // When the parent wraps content along the guideline's axis, the weak (strength 5)
        // inequalities added below keep the guideline inside the parent, so the parent grows to
        // include it.
        boolean wrapX = mParent != null
                && mParent.mListDimensionBehaviors[0]
                == DimensionBehaviour.WRAP_CONTENT;
        boolean wrapY = mParent != null
                && mParent.mListDimensionBehaviors[1]
                == DimensionBehaviour.WRAP_CONTENT;
        boolean wrap = wrapX;
        // A horizontal guideline moves vertically, so it measures against the parent's top and
        // bottom instead of its left and right.
        if (orientation == HORIZONTAL) {
            left = parent.getAnchor(ConstraintAnchor.AnchorType.TOP);
            right = parent.getAnchor(ConstraintAnchor.AnchorType.BOTTOM);
            wrap = wrapY;
        }
        // A value pushed through setAnchorValue takes priority and is pinned as a constant.
        // Clearing dirty afterwards makes it apply only once.
        if (dirty && anchor.hasFinalValue()) {
            SolverVariable variable = system.getVariable(anchor);
            system.addConstantEquality(variable, anchor.getFinalValue());
            if (beginOffset != -1) {
                if (wrap) {
                    system.addGreaterThan(system.getVariable(right), variable, 0, 5);
                }
            } else if (endOffset != -1) {
                if (wrap) {
                    SolverVariable pos = system.getVariable(right);
                    system.addGreaterThan(variable, system.getVariable(left), 0, 5);
                    system.addGreaterThan(pos, variable, 0, 5);
                }
            }
            dirty = false;
        } else if (beginOffset != -1) {
            SolverVariable pos = system.getVariable(anchor);
            // The guideline is placed at the parent's begin plus beginOffset, with strength 8.
            system.addEquality(pos, system.getVariable(left), beginOffset, 8);
            if (wrap) {
                system.addGreaterThan(system.getVariable(right), pos, 0, 5);
            }
        } else if (endOffset != -1) {
            SolverVariable pos = system.getVariable(anchor);
            SolverVariable endParent = system.getVariable(right);
            // The guideline is placed at the parent's end minus endOffset. For example, an end at
            // 400 with endOffset 50 gives 350.
            system.addEquality(pos, endParent, -endOffset, 8);
            if (wrap) {
                system.addGreaterThan(pos, system.getVariable(left), 0, 5);
                system.addGreaterThan(endParent, pos, 0, 5);
            }
        } else if (guidePercent != -1.0f) {
            SolverVariable targetAnchor = system.getVariable(anchor);
            SolverVariable endAnchor = system.getVariable(right);
            system.addConstraint(LinearSystem.createRowDimensionPercent(system, targetAnchor, endAnchor,
                    guidePercent));
        }
    }

    @Override
    public void resolve(LinearSystem system, boolean optimize) {
        if (getParent() == null) {
            return;
        }
        // The guideline is given zero thickness and spans the parent's full size on the other
        // axis.
        int value = system.getObjectVariableValue(anchor);
        if (orientation == VERTICAL) {
            setX(value);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
        } else {
            setX(0);
            setY(value);
            setWidth(getParent().getWidth());
            setHeight(0);
        }
    }

    /**
     * Recomputes the guideline's offset or percentage from its current position,
     * depending on which positioning method is set.
     **/
    public void applyAnchor() {
        // The positioning method is rotated from the current position: begin becomes percent,
        // percent becomes end, and end becomes begin.
        if (beginOffset != -1) {
            setPercentFromBegin();
        } else if (guidePercent != -1) {
            setEndToPosition();
        } else if (endOffset != -1) {
            setBeginToPosition();
        }
    }

    public ConstraintAnchor getAnchor() {
        return anchor;
    }

    /**
     * Return the positioning orientation of the guideline: {@link #VERTICAL} or {@link #HORIZONTAL}
     *
     * @return the guideline's positioning orientation
     */
    public int getOrientation() {
        return orientation;
    }

    public int getBeginOffset() {
        return beginOffset;
    }

    /**
     * Return the anchoring method (begin, end or percent) the guideline is using
     *
     * @return the Guideline anchoring method
     */
    public int getAnchorType() {
        // Percent is checked first. With the setters, only one method can be set anyway.
        if (guidePercent != -1) {
            return ANCHOR_PERCENT;
        } else if (beginOffset != -1) {
            return ANCHOR_BEGIN;
        } else if (endOffset != -1) {
            return ANCHOR_END;
        }
        return ANCHOR_NONE;
    }

    /**
     * Copy the Guideline from another guideline.
     *
     * @param src         the source guideline to copy from
     * @param copyOptions options while copy the guideline
     */
    @Override
    public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> copyOptions) {
        super.copy(src, copyOptions);
        Guideline srcGuideline = (Guideline) src;
        guidePercent = srcGuideline.guidePercent;
        beginOffset = srcGuideline.beginOffset;
        endOffset = srcGuideline.endOffset;
        active = srcGuideline.active;
        // setOrientation is called instead of assigning the field, so the anchor lists are rebuilt
        // to match.
        setOrientation(srcGuideline.orientation);
    }

    public int getEndOffset() {
        return endOffset;
    }

    /**
     * @return the guide's position as a fraction of its parent, or -1 if not set
     */
    public float getGuidePercent() {
        return guidePercent;
    }

    /**
     * Helper to compute the position of the guideline from its beginning
     */
    public void setBeginToPosition() {
        int position = getX();
        // A horizontal guideline uses Y and a vertical one uses X. The parent is not needed here.
        int positionFromBegin = (orientation == HORIZONTAL) ? getY() : position;
        setBeginOffset(positionFromBegin);
    }

    /**
     * Helper to compute the position of the guideline from its end
     */
    public void setEndToPosition() {
        // This needs a parent. For example, a parent width of 400 and x of 300 give an endOffset
        // of 100.
        int position = getParent().getWidth() - getX();
        int positionFromEnd = (orientation == HORIZONTAL) ? getParent().getHeight() - getY() : position;
        setEndOffset(positionFromEnd);
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.AnchorType anchorType) {
        // Only anchors on the axis this guideline can constrain are returned. Every other side
        // gives null.
        switch (anchorType) {
            case LEFT:
            case RIGHT: {
                if (orientation == VERTICAL) {
                    return anchor;
                }
            }
            break;
            case TOP:
            case BOTTOM: {
                if (orientation == HORIZONTAL) {
                    return anchor;
                }
            }
            break;
        }
        return null;
    }

    /**
     * Helper to compute the position of the guideline in percentage
     */
    public void setPercentFromBegin() {
        float position = getX();
        // For example, x of 100 in a width of 400 gives 0.25. A zero parent size gives NaN, which
        // setGuidePercent ignores, or Infinity, which it accepts.
        float calcPercent = (float) position / (float) getParent().getWidth();
        float percentFromBegin = (orientation == HORIZONTAL) ? getY() / (float) getParent().getHeight() : calcPercent;
        setGuidePercent(percentFromBegin);
    }

    /**
     * Is the guide positioned using its percentage from parent
     */
    public boolean isPercentAnchored() {
        // This is true only when percent is the sole positioning method set.
        return guidePercent != -1f && beginOffset == -1 && endOffset == -1;
    }

    /**
     * Sets the anchor's final value and marks it as pending.
     */
    public void setAnchorValue(int value) {
        // Setting dirty makes both measure-requested methods return true until applyToSystem
        // consumes the value.
        anchor.setFinalValue(value);
        dirty = true;
    }

    /**
     * Set the begin offset of the guide line from the parent's begin / left side.
     * This will set a fixed/static margin from the parent's begin/left side.
     *
     * @param margin the guide's margin from the parent's begin/left side
     */
    public void setBeginOffset(int margin) {
        // Negative margins are ignored. A valid margin clears the other two methods.
        if (margin > -1) {
            guidePercent = -1.0f;
            beginOffset = margin;
            endOffset = -1;
        }
    }

    /**
     * Set the end offset of the guide line for the parent's end / right side.
     * This will set a fixed/static margin from the parent's end/right side.
     *
     * @param margin the guide's margin from the parent's end/right side
     */
    public void setEndOffset(int margin) {
        if (margin > -1) {
            guidePercent = -1.0f;
            beginOffset = -1;
            endOffset = margin;
        }
    }

    /**
     * Set the guide's position from the parent.
     * Value is from 0 to 1: 0.5 will place the guide in the middle of its parent
     *
     * @param ratio the guide's position in percentage of its parent
     *              Value should be comprised between 0 and 1
     */
    public void setGuidePercent(float ratio) {
        // Ratios of -1 or below are ignored. No upper bound is checked.
        if (ratio > -1f) {
            guidePercent = ratio;
            beginOffset = -1;
            endOffset = -1;
        }
    }

    /**
     * @param value the guide's position in percent (0 to 100)
     */
    public void setGuidePercentValue(int value) {
        // For example, 50 becomes 0.5.
        float ratio = value / 100f;
        setGuidePercent(ratio);
    }

    /**
     * Stores the debug level.
     */
    public void setDebugLevel(int debugLevel) {
        this.debugLevel = debugLevel;
    }

    /**
     * Set the guideline orientation
     *
     * @param orientation either HORIZONTAL (horizontal line suitable for constraining top or bottom)
     *                    or VERTICAL (vertical line suitable for constraining left or right)
     */
    public void setOrientation(int orientation) {
        // If the orientation is unchanged, it returns early so the anchor lists are left as they
        // are.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        mAnchors.clear();
        // A vertical line uses the left anchor and a horizontal line uses the top anchor.
        if (this.orientation == VERTICAL) {
            this.anchor = mLeft;
        } else {
            this.anchor = mTop;
        }
        mAnchors.add(this.anchor);
        final int anchorsSize = mListAnchors.length;
        for (int i = 0; i < anchorsSize; i++) {
            mListAnchors[i] = anchor;
        }
    }

    @Override
    public String getDebugName() {
        return "Guideline";
    }

    @Override
    public boolean isAlwaysValid() {
        return true;
    }
}

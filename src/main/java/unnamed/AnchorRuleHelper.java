/*
 * Run node that places a single line-like widget (cast to le2) on one axis, chosen by k2(). d()
 * ties the node h to the parent's h node plus an offset, to the parent's i node minus an offset,
 * or to the parent's i node alone. a() resolves h from its first source, scaled by o2(). e() then
 * copies the solved value back onto the widget. The widget's own e or f start and end nodes are
 * made to follow h, so they move with it.
 */
package unnamed;

public class AnchorRuleHelper extends dp6 {

    public AnchorRuleHelper(ds0 widget) {
        super(widget);
        widget.e.f();
        widget.f.f();
        this.f = ((le2) widget).k2();
    }

    /**
     * Links both ways: h records the dependency in its k list (dependents), and the dependency
     * lists h in its l list (sources), so the dependency is resolved after h.
     */
    public final void addDependency(y71 dependency) {
        this.h.k.add(dependency);
        dependency.l.add(this.h);
    }

    @Override
    public void a(w71 dependencyGraph) {
        y71 dependency = this.h;
        // Nothing is computed until h.c is set, and nothing is recomputed once h.j is set.
        if (!dependency.c) {
            return;
        }
        if (dependency.j) {
            return;
        }
        // In the branch of d() where both s and e are -1, the first source is the parent's i node
        // on the chosen axis.
        y71 from = dependency.l.get(0);
        le2 guideline = (le2) this.b_3;
        // For example, from.g = 400 and o2() = 0.25f give 100.5, cast to 100; the +0.5f rounds
        // non-negative products to the nearest integer.
        int position = (int) ((from.g * guideline.o2()) + 0.5f);
        this.h.e(position);
    }

    @Override
    public void d() {
        le2 guideline = (le2) this.b_3;
        int s = guideline.l2();
        int e = guideline.n2();
        guideline.o2();
        // k2() == 1 selects the parent's and widget's e runs; any other value selects their f
        // runs, mirroring e().
        if (guideline.k2() == 1) {
            // A begin offset s wins over e: h follows the parent's h node and f holds s.
            if (s != -1) {
                this.h.l.add(this.b_3.c0.e.h);
                this.b_3.c0.e.h.k.add(this.h);
                this.h.f = s;
            } else if (e == -1) {
                this.h.b = true;
                this.h.l.add(this.b_3.c0.e.i);
                this.b_3.c0.e.i.k.add(this.h);
            } else {
                this.h.l.add(this.b_3.c0.e.i);
                this.b_3.c0.e.i.k.add(this.h);
                this.h.f = -e;
            }
            addDependency(this.b_3.e.h);
            addDependency(this.b_3.e.i);
        } else {
            if (s != -1) {
                this.h.l.add(this.b_3.c0.f.h);
                this.b_3.c0.f.h.k.add(this.h);
                this.h.f = s;
            } else if (e == -1) {
                this.h.b = true;
                this.h.l.add(this.b_3.c0.f.i);
                this.b_3.c0.f.i.k.add(this.h);
            } else {
                this.h.l.add(this.b_3.c0.f.i);
                this.b_3.c0.f.i.k.add(this.h);
                this.h.f = -e;
            }
            addDependency(this.b_3.f.h);
            addDependency(this.b_3.f.i);
        }
    }

    @Override
    public void e() {
        // Uses the same k2() test as d(), so the value goes to the axis that was wired.
        if (((le2) this.b_3).k2() == 1) {
            this.b_3.d2(h.g);
        } else {
            this.b_3.e2(h.g);
        }
    }

    @Override
    public void f() {
        this.h.c();
    }

    @Override
    public void n() {
        // Clears j on both h and i, so a() will compute h again on the next pass.
        this.h.j = false;
        this.i.j = false;
    }

    @Override
    public boolean p() {
        return false;
    }
}

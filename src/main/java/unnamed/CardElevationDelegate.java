/*
 * Implements yf0 for API 21 and later by combining the platform View elevation with an s45 object
 * reached through getBackgroundDrawable. Setup in g applies the initial elevation, outline
 * clipping and the s45, then hands the max value to i, which updates the s45 and recomputes card
 * padding through c.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

@RequiresApi(21)
public class CardElevationDelegate implements yf0 {

    @Override
    public void g(wf0 cardView, Context context, ColorStateList backgroundColor,
                  float radius, float elevation, float maxElevation) {
        cardView.b(new s45(backgroundColor, radius));
        View view = cardView.g();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Called after the view setup, so padding is computed once everything above has been
        // applied.
        i(cardView, maxElevation);
    }

    @Override
    public void a() {
    }

    @Override
    public void h(wf0 cardView, @Nullable ColorStateList color) {
        getBackgroundDrawable(cardView).f(color);
    }

    @Override
    public ColorStateList m(wf0 cardView) {
        return getBackgroundDrawable(cardView).b();
    }

    @Override
    public void j(wf0 cardView, float elevation) {
        getBackgroundDrawable(cardView).h(elevation);
    }

    @Override
    public float f(wf0 cardView) {
        return cardView.g().getElevation();
    }

    @Override
    public float o(wf0 cardView) {
        return getBackgroundDrawable(cardView).c();
    }

    @Override
    public float l(wf0 cardView) {
        return getBackgroundDrawable(cardView).d();
    }

    @Override
    public float k(wf0 cardView) {
        // k and d both return twice l, e.g. 6.0 when l gives 3.0.
        return l(cardView) * 2f;
    }

    @Override
    public float d(wf0 cardView) {
        return l(cardView) * 2f;
    }

    @Override
    public void n(wf0 cardView, float elevation) {
        cardView.g().setElevation(elevation);
    }

    @Override
    public void e(wf0 cardView) {
        i(cardView, o(cardView));
    }

    @Override
    public void c(wf0 cardView) {
        if (!cardView.c()) {
            // With cardView.c() false, padding is cleared to zero on all sides and t45 is skipped.
            cardView.a(0,0,0,0);
            return;
        }
        float elevation = o(cardView);
        float maxElevation = l(cardView);
        // Rounded up so a fractional inset such as 3.2 becomes 4; the same values are reused for
        // the opposite sides.
        int hPadding = (int) Math.ceil(t45.c(elevation, maxElevation, cardView.f()));
        int vPadding = (int) Math.ceil(t45.d(elevation, maxElevation, cardView.f()));
        cardView.a(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void i(wf0 cardView, float elevation) {
        getBackgroundDrawable(cardView).g(elevation, cardView.c(), cardView.f());
        c(cardView);
    }

    @Override
    public void b(wf0 cardView) {
        i(cardView, o(cardView));
    }

    public final s45 getBackgroundDrawable(wf0 cardView) {
        // Throws ClassCastException if cardView.d() holds anything other than an s45.
        return ((s45) cardView.d());
    }
}

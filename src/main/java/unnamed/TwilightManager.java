/*
 * Decides whether it is night where the device is, and caches the answer until the next expected
 * sunrise or sunset. isNight returns the cached TwilightState while nextUpdateTime lies in the
 * future. Otherwise it takes the newest last-known location from the network and GPS providers and
 * recomputes the state with TwilightCalculator. Without any location it falls back to fixed clock
 * hours. One shared instance is created lazily from the application context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.format.DateUtils;

import java.util.Calendar;

/**
 * Class that reports if it is currently twilight or not, for the current location.
 */
public class TwilightManager {

    public static final String TAG = "TwilightManager";

    // it is 6am
    public static final int NIGHT_START_HOUR = 6;
    // it is 10pm
    public static final int NIGHT_END_HOUR = 22;

    /**
     * Set by the first getInstance call or replaced through setInstance; later getInstance calls
     * return it unchanged, whatever context they pass.
     */
    public static TwilightManager instance;

    public final Context context;
    public final LocationManager locationManager;
    /**
     * Changed in place by updateState. It starts with nextUpdateTime 0, so the first isNight call
     * always recomputes.
     */
    public final TwilightState state = new TwilightState();

    @VisibleForTesting
    public TwilightManager(@NonNull Context context, @NonNull LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static TwilightManager getInstance(@NonNull Context context) {
        if (instance == null) {
            final Context appContext = context.getApplicationContext();
            instance = new TwilightManager(appContext,
                    (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE));
        }
        return instance;
    }

    @VisibleForTesting
    public static void setInstance(TwilightManager twilightManager) {
        instance = twilightManager;
    }

    /**
     * With no location, night means before NIGHT_START_HOUR or from NIGHT_END_HOUR on: hour 5 or
     * 22 gives true, and hours 6 through 21 give false.
     */
    public boolean isNight() {
        final TwilightState state = this.state;
        if (isStateValid()) {
            // If our cached state is valid return it
            return state.isNight;
        }

        // Update the state, and return the result
        final Location location = getLastLocation();

        if (location != null) {
            updateState(location);
            return state.isNight;
        }

        // If we don't have a location, use hard coded times to estimate
        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour < NIGHT_START_HOUR || hour >= NIGHT_END_HOUR;
    }

    /**
     * The cache is valid only while the stored update time is strictly later than the current
     * time.
     */
    public final boolean isStateValid() {
        return state.nextUpdateTime > System.currentTimeMillis();
    }

    /**
     * Each provider is queried only if its matching permission is granted. With both results, the
     * one with the larger getTime wins, and a tie goes to the network fix.
     */
    @SuppressLint("MissingPermission")
    public final Location getLastLocation() {
        Location coarseLoc = null, fineLoc = null;

        if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                == PackageManager.PERMISSION_GRANTED) {
            coarseLoc = queryProvider(LocationManager.NETWORK_PROVIDER);
        }
        if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                == PackageManager.PERMISSION_GRANTED) {
            fineLoc = queryProvider(LocationManager.GPS_PROVIDER);
        }

        if (fineLoc != null && coarseLoc != null) {
            // If we have both locations, return the most recent
            return fineLoc.getTime() > coarseLoc.getTime() ? fineLoc : coarseLoc;
        } else {
            // If either is null, return the one that's not, or null if they both are
            return fineLoc != null ? fineLoc : coarseLoc;
        }
    }

    /**
     * The calculator is shared, and each calculateTwilight call overwrites its fields, so today's
     * values are copied right after today's calculation and before tomorrow's.
     */
    public final void updateState(@NonNull Location location) {
        final TwilightState state = this.state;
        final long now = System.currentTimeMillis();

        final TwilightCalculator calculator = TwilightCalculator.getInstance();

        // calculate yesterday's twilight
        calculator.calculateTwilight(now - DateUtils.DAY_IN_MILLIS,
                location.getLatitude(), location.getLongitude());

        // calculate today's twilight
        calculator.calculateTwilight(now, location.getLatitude(), location.getLongitude());

        final boolean isNight = calculator.state == 1;
        long todaySunrise = calculator.sunrise;
        long todaySunset = calculator.sunset;

        // calculate tomorrow's twilight
        calculator.calculateTwilight(now + DateUtils.DAY_IN_MILLIS,
                location.getLatitude(), location.getLongitude());

        long tomorrowSunrise = calculator.sunrise;
        long tomorrowSunset = calculator.sunset;

        long nextUpdate = 0;
        // determine next update
        if (todaySunset == -1 || tomorrowSunrise == -1) {
            // Without both times, check again in 12 hours
            nextUpdate = now + 12 * DateUtils.HOUR_IN_MILLIS;
        } else {
            // Picks the next sunrise or sunset after now, then adds one minute. With now at 14:00
            // and todaySunset at 19:00, neither earlier branch applies, so nextUpdate becomes
            // 19:01.
            if (now > tomorrowSunrise) {
                nextUpdate += tomorrowSunset;
            } else if (now > todaySunset) {
                nextUpdate += tomorrowSunrise;
            } else {
                nextUpdate += todaySunset;
            }
            // add one minute to the next update time
            nextUpdate += DateUtils.MINUTE_IN_MILLIS;
        }

        // All fields are written together at the end, so isNight and the next update time come
        // from the same calculation.
        state.isNight = isNight;
        state.sunriseTime = todaySunrise;
        state.sunsetTime = todaySunset;
        state.nextSunriseTime = tomorrowSunrise;
        state.nextSunsetTime = tomorrowSunset;
        state.nextUpdateTime = nextUpdate;
    }

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public final Location queryProvider(String provider) {
        try {
            // A disabled provider, or any exception from these calls, gives null, so
            // getLastLocation treats that provider as unavailable.
            if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Its times are compared against System.currentTimeMillis, so they are epoch milliseconds.
     */
    public static class TwilightState {
        public boolean isNight;
        public long sunriseTime;
        public long sunsetTime;
        public long nextSunriseTime;
        public long nextSunsetTime;
        public long nextUpdateTime;
    }
}

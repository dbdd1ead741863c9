/*
 * Checks under Robolectric that the manifest boots EvratorApplication: the running application is
 * the object that getInstance returns, is the manifest's application class, and resolves its own
 * string resources.
 */
package com.evrator.application;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EvratorApplicationTest {

    @Test
    public void manifestBootsTheAppAndItsResources() {
        EvratorApplication app = (EvratorApplication) RuntimeEnvironment.getApplication();
        // assertSame compares identity, so this fails if getInstance returns any object other than
        // the one Robolectric created.
        assertSame(app, EvratorApplication.getInstance());
        assertEquals(EvratorApplication.class.getName(), app.getApplicationInfo().className);
        assertEquals("Evrator", app.getString(com.evrator.R.string.app_name));
    }
}

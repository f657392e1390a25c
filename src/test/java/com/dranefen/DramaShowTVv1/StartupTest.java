package com.dranefen.DramaShowTVv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import SCP.Tool.StandInServers;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void splashOpensNoInternetWhenTheRequestFails() throws Exception {
        MockWebServer down = new MockWebServer();
        down.start();
        down.shutdown();
        StandInServers.pointAt(down);

        long start = System.currentTimeMillis();
        MainActivity splash = AppRun.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(View.VISIBLE, splash.logoView.getVisibility());

        Intent next = AppRun.nextStarted(10000);
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(System.currentTimeMillis() - start >= 1900);
    }
}

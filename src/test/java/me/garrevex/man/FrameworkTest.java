/*
 * Tests the application framework under the DSP app. One test starts from the launcher and checks
 * that MainActivity shows a single MainHomeFragment even after the activity is recreated. Others
 * check that back navigation returns home before finishing and that the EventBus can be built
 * without a subscriber index. The last checks that pages in a LittleFragmentAdapter get
 * onLazyInitView once, only when first shown. TestApp.reset runs before and after every test, and
 * the pager test uses a plain FragmentActivity with a Probe fragment that counts lazy
 * initialisations.
 */
package me.garrevex.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lansatec.dsp.TestApp.idle;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lansatec.dsp.R;
import com.lansatec.dsp.TestApp;
import com.lansatec.dsp.app.GlobalConfiguration;
import com.lansatec.dsp.mvp.adapter.LittleFragmentAdapter;
import com.lansatec.dsp.mvp.adapter.SupportFragmentWrap;
import com.lansatec.dsp.mvp.fragment.MainHomeFragment;
import com.lansatec.dsp.mvp.view.LauncherActivity;
import com.lansatec.dsp.mvp.view.MainActivity;

import java.util.Arrays;

import me.garrevex.man.base.BaseApplication;
import me.garrevex.man.base.BaseMVPFragment;
import me.garrevex.man.di.component.AppComponent;
import me.garrevex.man.di.module.EventBusModule;
import me.garrevex.man.di.module.EventBusModule_ProvideEventBusConfigFactory;
import me.garrevex.man.di.module.EventBusModule_ProvideEventBusFactory;
import me.garrevex.man.di.module.GlobeConfigModule;
import me.garrevex.man.di.module.GlobeConfigModule_ProvideSubscriberInfoIndexFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Before
    @After
    public void reset() throws Exception {
        TestApp.reset();
    }

    @Test
    public void launcherOpensMainHomeAndRecreateKeepsOneRoot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GlobalConfiguration ran through the manifest meta-data and kept the default base url.
        assertEquals("https://api.github.com/", ((BaseApplication) app).getAppComponent().getRetrofit().baseUrl().toString());

        // setup runs the launcher through create, start and resume. It must start MainActivity and
        // finish itself.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = TestApp.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // MainActivity is built from the recorded launch intent, so it starts the way the launcher
        // started it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.homeView) instanceof MainHomeFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.homeView).getVisibility());
        assertEquals(main.getString(R.string.zhuye), ((TextView) main.findViewById(R.id.toolbarTitleTV)).getText().toString());

        // The language change recreates the activity; the root fragment is replaced, not stacked.
        controller.recreate();
        idle();
        // MainHomeFragment instances are counted across all fragments of the recreated activity,
        // so a stacked duplicate would give 2.
        int roots = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MainHomeFragment) roots++;
        }
        assertEquals(1, roots);
    }

    @Test
    public void backReturnsHomeThenFinishesAll() throws Exception {
        MainActivity main = TestApp.start(6, false);
        // setModel(2) leaves the home view, so the first back press only returns to home.
        main.setModel(2);
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.homeView).getVisibility());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eventBusBuildsWithoutASubscriberIndex() {
        // The builder gets only the options GlobalConfiguration applies. Its subscriber index, fed
        // into the EventBus factories chained by hand here, must not stop the bus from being
        // built.
        GlobeConfigModule.Builder builder = GlobeConfigModule.builder();
        new GlobalConfiguration().applyOptions(RuntimeEnvironment.getApplication(), builder);
        EventBusModule events = new EventBusModule();
        assertNotNull(EventBusModule_ProvideEventBusFactory.create(events, EventBusModule_ProvideEventBusConfigFactory.create(events,
                GlobeConfigModule_ProvideSubscriberInfoIndexFactory.create(builder.build()))).get());
    }

    /**
     * Probe inflates a platform list-item layout and counts calls to onLazyInitView, so the test
     * needs no app resources.
     */
    public static class Probe extends BaseMVPFragment {
        int lazyInits;

        @Override
        protected int layoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void setupActivityComponent(AppComponent appComponent) {
        }

        @Override
        protected void onViewCreated(Bundle savedInstanceState) {
        }

        @Override
        public void onLazyInitView(Bundle savedInstanceState) {
            lazyInits++;
        }
    }

    @Test
    public void pagerPagesLazyInitOnceWhenFirstShown() {
        // The pager sits in a bare FragmentActivity, so no app fragments interfere with the
        // counts.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager vp = new ViewPager(activity);
        vp.setId(View.generateViewId());
        activity.setContentView(vp);
        Probe p0 = new Probe();
        Probe p1 = new Probe();
        LittleFragmentAdapter adapter = new LittleFragmentAdapter(activity.getSupportFragmentManager(),
                Arrays.asList(new SupportFragmentWrap("0", p0), new SupportFragmentWrap("1", p1)));
        vp.setAdapter(adapter);
        // An explicit measure and layout at 480 × 800 makes the pager create its pages. p1 gets a
        // view as the off-screen neighbour but is not yet shown.
        vp.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        vp.layout(0, 0, 480, 800);

        assertEquals(1, p0.lazyInits);
        assertNotNull(p1.getView());
        assertEquals(0, p1.lazyInits);
        // Showing p1 triggers its lazy init. Moving back and forth afterwards repeats it for
        // neither page.
        vp.setCurrentItem(1, false);
        assertEquals(1, p1.lazyInits);
        vp.setCurrentItem(0, false);
        vp.setCurrentItem(1, false);
        assertEquals(1, p0.lazyInits);
        assertEquals(1, p1.lazyInits);
    }
}

/*
 * Resolves this module's three data-binding layouts to their binding classes. It also answers two
 * reverse lookups: from a view tag to a layout ID, and from a binding-resource ID to its name. A
 * layout resource ID is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * and that number picks the constructor. The root view's tag must name the same layout before any
 * binding is built. collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.bit.publish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bit.publish.databinding.ActivityEditRichBindingImpl;
import com.bit.publish.databinding.ActivityPublishRichBindingImpl;
import com.bit.publish.databinding.ActivityPublishVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYEDITRICH = 1;

    private static final int LAYOUT_ACTIVITYPUBLISHRICH = 2;

    private static final int LAYOUT_ACTIVITYPUBLISHVIDEO = 3;

    /**
     * Maps each layout resource ID to a local number from 1 to 3. SparseIntArray.get returns 0 for
     * an absent key, so 0 is kept free to mean "not this module's layout".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bit.publish.R.layout.activity_edit_rich, LAYOUT_ACTIVITYEDITRICH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bit.publish.R.layout.activity_publish_rich, LAYOUT_ACTIVITYPUBLISHRICH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bit.publish.R.layout.activity_publish_video, LAYOUT_ACTIVITYPUBLISHVIDEO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layout IDs not in the table read as 0 here and fall through to return null without
        // touching the view.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is an error, unlike an unknown layout, which only yields null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.activity_publish_rich gives local number 2. Only the tag
            // "layout/activity_publish_rich_0" then builds an ActivityPublishRichBindingImpl, and
            // any other tag throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYEDITRICH: {
                    if ("layout/activity_edit_rich_0".equals(tag)) {
                        return new ActivityEditRichBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_rich is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPUBLISHRICH: {
                    if ("layout/activity_publish_rich_0".equals(tag)) {
                        return new ActivityPublishRichBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_publish_rich is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPUBLISHVIDEO: {
                    if ("layout/activity_publish_video_0".equals(tag)) {
                        return new ActivityPublishVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // After the tag check nothing is built for any layout, so every call that does not throw
        // returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0, the same value getDataBinder treats as no match.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any ID other than 0, the only entry.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, holding one mapper for the base adapters library and one
        // for each of two dependency modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bit.baselib.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder class, its map is filled only when the class is first used, which is the
     * first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are the
     * matching layout resource IDs, so this map is the inverse of those tag checks.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_edit_rich_0", com.bit.publish.R.layout.activity_edit_rich);
            sKeys.put("layout/activity_publish_rich_0", com.bit.publish.R.layout.activity_publish_rich);
            sKeys.put("layout/activity_publish_video_0", com.bit.publish.R.layout.activity_publish_video);
        }
    }
}

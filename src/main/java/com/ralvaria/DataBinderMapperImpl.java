/*
 * Resolves this app's data-binding layouts in both directions: from a layout resource id plus the
 * root view's tag to a new binding object, and from a root tag string back to the layout id. It
 * also turns bindable variable ids from BR back into names and names one dependency mapper. Each
 * lookup is a chain of equality tests, so a layout must appear in both getDataBinder and
 * getLayoutId with the same tag string, or one direction stops finding it.
 */
package com.ralvaria;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.databinding.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Normally generated: maps each data-binding layout, known by its root tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layout id and the root tag must both match before a binding is built; the binding's
   * constructor then maps the child views from the root. Example: layout id
   * R.layout.fragment_poster with tag "layout/fragment_poster_0" yields a
   * FragmentPosterBindingImpl, but the same id with tag "layout/fragment_posters_0" matches no
   * line and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A missing tag throws instead of returning null, so callers can tell an untagged view apart
    // from a tag that merely matches no layout.
    if (tag == null) throw new RuntimeException("view must have a tag");
    if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(component, view);
    if (layoutId == R.layout.fragment_main && "layout/fragment_main_0".equals(tag)) return new FragmentMainBindingImpl(component, view);
    if (layoutId == R.layout.fragment_performer && "layout/fragment_performer_0".equals(tag)) return new FragmentPerformerBindingImpl(component, view);
    if (layoutId == R.layout.fragment_performers && "layout/fragment_performers_0".equals(tag)) return new FragmentPerformersBindingImpl(component, view);
    if (layoutId == R.layout.fragment_poster && "layout/fragment_poster_0".equals(tag)) return new FragmentPosterBindingImpl(component, view);
    if (layoutId == R.layout.fragment_posters && "layout/fragment_posters_0".equals(tag)) return new FragmentPostersBindingImpl(component, view);
    if (layoutId == R.layout.fragment_presentation && "layout/fragment_presentation_0".equals(tag)) return new FragmentPresentationBindingImpl(component, view);
    if (layoutId == R.layout.fragment_program_page && "layout/fragment_program_page_0".equals(tag)) return new FragmentProgramPageBindingImpl(component, view);
    if (layoutId == R.layout.fragment_search_program && "layout/fragment_search_program_0".equals(tag)) return new FragmentSearchProgramBindingImpl(component, view);
    if (layoutId == R.layout.fragment_static && "layout/fragment_static_0".equals(tag)) return new FragmentStaticBindingImpl(component, view);
    if (layoutId == R.layout.layout_favorite_item && "layout/layout_favorite_item_0".equals(tag)) return new LayoutFavoriteItemBindingImpl(component, view);
    if (layoutId == R.layout.layout_location_item && "layout/layout_location_item_0".equals(tag)) return new LayoutLocationItemBindingImpl(component, view);
    if (layoutId == R.layout.layout_notification_item && "layout/layout_notification_item_0".equals(tag)) return new LayoutNotificationItemBindingImpl(component, view);
    if (layoutId == R.layout.layout_performer_item && "layout/layout_performer_item_0".equals(tag)) return new LayoutPerformerItemBindingImpl(component, view);
    if (layoutId == R.layout.layout_poster_item && "layout/layout_poster_item_0".equals(tag)) return new LayoutPosterItemBindingImpl(component, view);
    if (layoutId == R.layout.layout_presentation_item && "layout/layout_presentation_item_0".equals(tag)) return new LayoutPresentationItemBindingImpl(component, view);
    if (layoutId == R.layout.layout_presenter_presentation_item && "layout/layout_presenter_presentation_item_0".equals(tag)) return new LayoutPresenterPresentationItemBindingImpl(component, view);
    if (layoutId == R.layout.layout_section_header && "layout/layout_section_header_0".equals(tag)) return new LayoutSectionHeaderBindingImpl(component, view);
    if (layoutId == R.layout.layout_section_item && "layout/layout_section_item_0".equals(tag)) return new LayoutSectionItemBindingImpl(component, view);
    // Reached for any pair not listed above, including a tag that is not a String.
    return null;
  }

  /**
   * Always returns null, so this mapper never builds a binding from an array of several root
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag test in getDataBinder, using the same strings; an unknown tag, or null,
   * falls through to 0, an id Android never assigns to a resource.
   */
  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_main_0".equals(tag)) return R.layout.activity_main;
    if ("layout/fragment_main_0".equals(tag)) return R.layout.fragment_main;
    if ("layout/fragment_performer_0".equals(tag)) return R.layout.fragment_performer;
    if ("layout/fragment_performers_0".equals(tag)) return R.layout.fragment_performers;
    if ("layout/fragment_poster_0".equals(tag)) return R.layout.fragment_poster;
    if ("layout/fragment_posters_0".equals(tag)) return R.layout.fragment_posters;
    if ("layout/fragment_presentation_0".equals(tag)) return R.layout.fragment_presentation;
    if ("layout/fragment_program_page_0".equals(tag)) return R.layout.fragment_program_page;
    if ("layout/fragment_search_program_0".equals(tag)) return R.layout.fragment_search_program;
    if ("layout/fragment_static_0".equals(tag)) return R.layout.fragment_static;
    if ("layout/layout_favorite_item_0".equals(tag)) return R.layout.layout_favorite_item;
    if ("layout/layout_location_item_0".equals(tag)) return R.layout.layout_location_item;
    if ("layout/layout_notification_item_0".equals(tag)) return R.layout.layout_notification_item;
    if ("layout/layout_performer_item_0".equals(tag)) return R.layout.layout_performer_item;
    if ("layout/layout_poster_item_0".equals(tag)) return R.layout.layout_poster_item;
    if ("layout/layout_presentation_item_0".equals(tag)) return R.layout.layout_presentation_item;
    if ("layout/layout_presenter_presentation_item_0".equals(tag)) return R.layout.layout_presenter_presentation_item;
    if ("layout/layout_section_header_0".equals(tag)) return R.layout.layout_section_header;
    if ("layout/layout_section_item_0".equals(tag)) return R.layout.layout_section_item;
    return 0;
  }

  /**
   * Builds a fresh SparseArray on every call, with keys mirroring the BR constants. Example: id 3
   * gives "performer", while an id with no entry, such as 9, gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int id) {
    SparseArray<String> keys = new SparseArray<>();
    keys.put(BR._all, "_all");
    keys.put(BR.presentation, "presentation");
    keys.put(BR.notification, "notification");
    keys.put(BR.performer, "performer");
    keys.put(BR.isOpened, "isOpened");
    keys.put(BR.location, "location");
    keys.put(BR.section, "section");
    keys.put(BR.poster, "poster");
    keys.put(BR.day, "day");
    return keys.get(id);
  }

  /**
   * Returns one mapper, from the androidx base-adapters library, which a merged mapper such as
   * MergedDataBinderMapper can add next to this one so its lookups reach that library's mapper
   * too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

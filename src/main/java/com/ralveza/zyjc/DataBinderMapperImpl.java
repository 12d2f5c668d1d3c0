/*
 * Turns an inflated data-binding root into its binding object in two steps. A static table first
 * maps each R.layout id to an internal number from 1 to 31. getDataBinder looks the id up, returns
 * null for layouts outside the table, and otherwise switches on the number. Each case checks the
 * root's tag against the one string that layout carries and constructs the matching binding class,
 * throwing when the tag is missing or different. The constants, the table and the switch must stay
 * in step: a layout in the table but missing from the switch falls through to null.
 */
package com.ralveza.zyjc;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralveza.zyjc.databinding.ActivityLoginBindingImpl;
import com.ralveza.zyjc.databinding.AlertDialogLayoutBindingImpl;
import com.ralveza.zyjc.databinding.CorrectDetailBindingImpl;
import com.ralveza.zyjc.databinding.CorrectFailLayoutBindingImpl;
import com.ralveza.zyjc.databinding.CorrectRecordListBindingImpl;
import com.ralveza.zyjc.databinding.CorrectRecordPreviewItemBindingImpl;
import com.ralveza.zyjc.databinding.CorrectSuccessLayoutBindingImpl;
import com.ralveza.zyjc.databinding.DialogHelperBindingImpl;
import com.ralveza.zyjc.databinding.DialogPaperCategoryBindingImpl;
import com.ralveza.zyjc.databinding.FragmentAboutBindingImpl;
import com.ralveza.zyjc.databinding.FragmentAngleMeasureBindingImpl;
import com.ralveza.zyjc.databinding.FragmentCameraBindingImpl;
import com.ralveza.zyjc.databinding.FragmentCorrectResultBindingImpl;
import com.ralveza.zyjc.databinding.FragmentGuideBindingImpl;
import com.ralveza.zyjc.databinding.FragmentMineBindingImpl;
import com.ralveza.zyjc.databinding.FragmentPaperRestoreBindingImpl;
import com.ralveza.zyjc.databinding.FragmentQuestionPreviewBindingImpl;
import com.ralveza.zyjc.databinding.FragmentRecordBindingImpl;
import com.ralveza.zyjc.databinding.HomeVipBannerBindingImpl;
import com.ralveza.zyjc.databinding.ItemCorrectRecordBindingImpl;
import com.ralveza.zyjc.databinding.ItemPaperCategoryBindingImpl;
import com.ralveza.zyjc.databinding.OpenVipLayoutBindingImpl;
import com.ralveza.zyjc.databinding.PaperRecordItemBindingImpl;
import com.ralveza.zyjc.databinding.PaperRecordListBindingImpl;
import com.ralveza.zyjc.databinding.PaperRestoreDetailItemBindingImpl;
import com.ralveza.zyjc.databinding.PaperRestoreDetailsBindingImpl;
import com.ralveza.zyjc.databinding.RecordCategoryTabItemBindingImpl;
import com.ralveza.zyjc.databinding.RecordDeleteLayoutBindingImpl;
import com.ralveza.zyjc.databinding.RecordListItemBindingImpl;
import com.ralveza.zyjc.databinding.RecordPrintLayoutBindingImpl;
import com.ralveza.zyjc.databinding.VipGoodItemBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;

/**
 * Maps each data-binding layout of the app (R.layout id and root tag "layout/<name>_0") to its
 * *BindingImpl class; DataBindingUtil uses it to create the binding of an inflated root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 in alphabetical order of layout name. 0 is left free because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ALERTDIALOGLAYOUT = 2;

  private static final int LAYOUT_CORRECTDETAIL = 3;

  private static final int LAYOUT_CORRECTFAILLAYOUT = 4;

  private static final int LAYOUT_CORRECTRECORDLIST = 5;

  private static final int LAYOUT_CORRECTRECORDPREVIEWITEM = 6;

  private static final int LAYOUT_CORRECTSUCCESSLAYOUT = 7;

  private static final int LAYOUT_DIALOGHELPER = 8;

  private static final int LAYOUT_DIALOGPAPERCATEGORY = 9;

  private static final int LAYOUT_FRAGMENTABOUT = 10;

  private static final int LAYOUT_FRAGMENTANGLEMEASURE = 11;

  private static final int LAYOUT_FRAGMENTCAMERA = 12;

  private static final int LAYOUT_FRAGMENTCORRECTRESULT = 13;

  private static final int LAYOUT_FRAGMENTGUIDE = 14;

  private static final int LAYOUT_FRAGMENTMINE = 15;

  private static final int LAYOUT_FRAGMENTPAPERRESTORE = 16;

  private static final int LAYOUT_FRAGMENTQUESTIONPREVIEW = 17;

  private static final int LAYOUT_FRAGMENTRECORD = 18;

  private static final int LAYOUT_HOMEVIPBANNER = 19;

  private static final int LAYOUT_ITEMCORRECTRECORD = 20;

  private static final int LAYOUT_ITEMPAPERCATEGORY = 21;

  private static final int LAYOUT_OPENVIPLAYOUT = 22;

  private static final int LAYOUT_PAPERRECORDITEM = 23;

  private static final int LAYOUT_PAPERRECORDLIST = 24;

  private static final int LAYOUT_PAPERRESTOREDETAILITEM = 25;

  private static final int LAYOUT_PAPERRESTOREDETAILS = 26;

  private static final int LAYOUT_RECORDCATEGORYTABITEM = 27;

  private static final int LAYOUT_RECORDDELETELAYOUT = 28;

  private static final int LAYOUT_RECORDLISTITEM = 29;

  private static final int LAYOUT_RECORDPRINTLAYOUT = 30;

  /**
   * 31 is the highest number. A new layout needs the next free number, a put in the static block
   * and a case in the switch.
   */
  private static final int LAYOUT_VIPGOODITEM = 31;

  /**
   * Capacity 31 matches the 31 puts below, so the array never grows. Keys are resource ids, which
   * are large and scattered, hence a sparse array and not an indexed one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put maps one resource id to its internal number. Putting the same resource id twice
    // would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.alert_dialog_layout, LAYOUT_ALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.correct_detail, LAYOUT_CORRECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.correct_fail_layout, LAYOUT_CORRECTFAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.correct_record_list, LAYOUT_CORRECTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.correct_record_preview_item, LAYOUT_CORRECTRECORDPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.correct_success_layout, LAYOUT_CORRECTSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.dialog_helper, LAYOUT_DIALOGHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.dialog_paper_category, LAYOUT_DIALOGPAPERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.fragment_angle_measure, LAYOUT_FRAGMENTANGLEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.fragment_correct_result, LAYOUT_FRAGMENTCORRECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.fragment_paper_restore, LAYOUT_FRAGMENTPAPERRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.fragment_question_preview, LAYOUT_FRAGMENTQUESTIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.home_vip_banner, LAYOUT_HOMEVIPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.item_correct_record, LAYOUT_ITEMCORRECTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.item_paper_category, LAYOUT_ITEMPAPERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.open_vip_layout, LAYOUT_OPENVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.paper_record_item, LAYOUT_PAPERRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.paper_record_list, LAYOUT_PAPERRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.paper_restore_detail_item, LAYOUT_PAPERRESTOREDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.paper_restore_details, LAYOUT_PAPERRESTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.record_category_tab_item, LAYOUT_RECORDCATEGORYTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.record_delete_layout, LAYOUT_RECORDDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.record_list_item, LAYOUT_RECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.record_print_layout, LAYOUT_RECORDPRINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.zyjc.R.layout.vip_good_item, LAYOUT_VIPGOODITEM);
  }

  /**
   * component is passed unchanged to every binding constructor. layoutId is the resource id the
   * root was inflated from; RecordAdapter's DataBindingUtil.inflate of a row ends up here as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_camera yields 12, while any id not put in the static block yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a layout found in the table needs a tag, so unknown ids return null without touching
    // the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without any tag cannot be matched to a layout, so this check fails once here
      // instead of in every case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A number with no case here leaves the switch and reaches the null at the end.
      switch(localizedLayoutId) {
        // Number 1. equals is called on the literal, so a tag that is not a String fails the test
        // instead of throwing ClassCastException.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message appends the received tag through its toString, showing what the root
          // actually carried.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 2. The binding class name is the layout name in PascalCase plus BindingImpl, here
        // alert_dialog_layout to AlertDialogLayoutBindingImpl.
        case  LAYOUT_ALERTDIALOGLAYOUT: {
          if ("layout/alert_dialog_layout_0".equals(tag)) {
            return new AlertDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_layout is invalid. Received: " + tag);
        }
        // Number 3. Every call builds a new binding object; nothing in this method caches or
        // reuses one for the same view.
        case  LAYOUT_CORRECTDETAIL: {
          if ("layout/correct_detail_0".equals(tag)) {
            return new CorrectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_detail is invalid. Received: " + tag);
        }
        // Number 4. Only getTag on the root passed in is read; child views are not examined.
        case  LAYOUT_CORRECTFAILLAYOUT: {
          if ("layout/correct_fail_layout_0".equals(tag)) {
            return new CorrectFailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_fail_layout is invalid. Received: " + tag);
        }
        // Number 5. A root whose tag was replaced by a later setTag call no longer matches and
        // reaches the throw below.
        case  LAYOUT_CORRECTRECORDLIST: {
          if ("layout/correct_record_list_0".equals(tag)) {
            return new CorrectRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_record_list is invalid. Received: " + tag);
        }
        // Number 6. The tag keeps the layout name with its underscores, and the class name drops
        // them.
        case  LAYOUT_CORRECTRECORDPREVIEWITEM: {
          if ("layout/correct_record_preview_item_0".equals(tag)) {
            return new CorrectRecordPreviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_record_preview_item is invalid. Received: " + tag);
        }
        // Number 7. A wrong tag throws IllegalArgumentException, unlike the plain RuntimeException
        // for a missing tag, so callers can tell the two apart.
        case  LAYOUT_CORRECTSUCCESSLAYOUT: {
          if ("layout/correct_success_layout_0".equals(tag)) {
            return new CorrectSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_success_layout is invalid. Received: " + tag);
        }
        // Number 8. Both the return and the throw end the case, so no case can fall through into
        // the next one.
        case  LAYOUT_DIALOGHELPER: {
          if ("layout/dialog_helper_0".equals(tag)) {
            return new DialogHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_helper is invalid. Received: " + tag);
        }
        // Number 9: dialog_paper_category maps to DialogPaperCategoryBindingImpl.
        case  LAYOUT_DIALOGPAPERCATEGORY: {
          if ("layout/dialog_paper_category_0".equals(tag)) {
            return new DialogPaperCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_paper_category is invalid. Received: " + tag);
        }
        // Number 10, the first of the fragment_ layouts, which sit together because the numbering
        // is alphabetical.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // Number 11. A root tagged layout/fragment_angle_measure_0 yields
        // FragmentAngleMeasureBindingImpl. The same root passed with the id of fragment_about
        // would throw, because its tag names another layout.
        case  LAYOUT_FRAGMENTANGLEMEASURE: {
          if ("layout/fragment_angle_measure_0".equals(tag)) {
            return new FragmentAngleMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_angle_measure is invalid. Received: " + tag);
        }
        // Number 12. Trace: layoutId R.layout.fragment_camera, lookup 12, tag
        // layout/fragment_camera_0, result a new FragmentCameraBindingImpl around that root.
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        // Number 13: fragment_correct_result maps to FragmentCorrectResultBindingImpl.
        case  LAYOUT_FRAGMENTCORRECTRESULT: {
          if ("layout/fragment_correct_result_0".equals(tag)) {
            return new FragmentCorrectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_correct_result is invalid. Received: " + tag);
        }
        // Number 14. String.equals is case-sensitive, so a tag differing only in letter case
        // fails.
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // Number 15. These internal numbers are unrelated to the BR variable ids, which form a
        // separate table.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Number 16: fragment_paper_restore maps to FragmentPaperRestoreBindingImpl.
        case  LAYOUT_FRAGMENTPAPERRESTORE: {
          if ("layout/fragment_paper_restore_0".equals(tag)) {
            return new FragmentPaperRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paper_restore is invalid. Received: " + tag);
        }
        // Number 17. Renaming the layout file changes its R.layout id and its tag, so the put, the
        // constant, the tag string and the class must all change together.
        case  LAYOUT_FRAGMENTQUESTIONPREVIEW: {
          if ("layout/fragment_question_preview_0".equals(tag)) {
            return new FragmentQuestionPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_preview is invalid. Received: " + tag);
        }
        // Number 18, the last of the fragment_ layouts.
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        // Number 19: home_vip_banner maps to HomeVipBannerBindingImpl.
        case  LAYOUT_HOMEVIPBANNER: {
          if ("layout/home_vip_banner_0".equals(tag)) {
            return new HomeVipBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_vip_banner is invalid. Received: " + tag);
        }
        // Number 20: item_correct_record maps to ItemCorrectRecordBindingImpl.
        case  LAYOUT_ITEMCORRECTRECORD: {
          if ("layout/item_correct_record_0".equals(tag)) {
            return new ItemCorrectRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_correct_record is invalid. Received: " + tag);
        }
        // Number 21: item_paper_category maps to ItemPaperCategoryBindingImpl.
        case  LAYOUT_ITEMPAPERCATEGORY: {
          if ("layout/item_paper_category_0".equals(tag)) {
            return new ItemPaperCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paper_category is invalid. Received: " + tag);
        }
        // Number 22: open_vip_layout maps to OpenVipLayoutBindingImpl.
        case  LAYOUT_OPENVIPLAYOUT: {
          if ("layout/open_vip_layout_0".equals(tag)) {
            return new OpenVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_vip_layout is invalid. Received: " + tag);
        }
        // Number 23: paper_record_item sorts before paper_record_list, because item precedes list.
        case  LAYOUT_PAPERRECORDITEM: {
          if ("layout/paper_record_item_0".equals(tag)) {
            return new PaperRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_record_item is invalid. Received: " + tag);
        }
        // Number 24: paper_record_list maps to PaperRecordListBindingImpl.
        case  LAYOUT_PAPERRECORDLIST: {
          if ("layout/paper_record_list_0".equals(tag)) {
            return new PaperRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_record_list is invalid. Received: " + tag);
        }
        // Number 25: paper_restore_detail_item maps to PaperRestoreDetailItemBindingImpl.
        case  LAYOUT_PAPERRESTOREDETAILITEM: {
          if ("layout/paper_restore_detail_item_0".equals(tag)) {
            return new PaperRestoreDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_restore_detail_item is invalid. Received: " + tag);
        }
        // Number 26. paper_restore_details sorts after paper_restore_detail_item, because at the
        // first differing letter i precedes s.
        case  LAYOUT_PAPERRESTOREDETAILS: {
          if ("layout/paper_restore_details_0".equals(tag)) {
            return new PaperRestoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_restore_details is invalid. Received: " + tag);
        }
        // Number 27: record_category_tab_item maps to RecordCategoryTabItemBindingImpl.
        case  LAYOUT_RECORDCATEGORYTABITEM: {
          if ("layout/record_category_tab_item_0".equals(tag)) {
            return new RecordCategoryTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_category_tab_item is invalid. Received: " + tag);
        }
        // Number 28: record_delete_layout maps to RecordDeleteLayoutBindingImpl.
        case  LAYOUT_RECORDDELETELAYOUT: {
          if ("layout/record_delete_layout_0".equals(tag)) {
            return new RecordDeleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_delete_layout is invalid. Received: " + tag);
        }
        // Number 29: record_list_item maps to RecordListItemBindingImpl.
        case  LAYOUT_RECORDLISTITEM: {
          if ("layout/record_list_item_0".equals(tag)) {
            return new RecordListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_list_item is invalid. Received: " + tag);
        }
        // Number 30: record_print_layout maps to RecordPrintLayoutBindingImpl.
        case  LAYOUT_RECORDPRINTLAYOUT: {
          if ("layout/record_print_layout_0".equals(tag)) {
            return new RecordPrintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_print_layout is invalid. Received: " + tag);
        }
        // Number 31, the highest, equal to the lookup table's capacity.
        case  LAYOUT_VIPGOODITEM: {
          if ("layout/vip_good_item_0".equals(tag)) {
            return new VipGoodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_good_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from the table and for numbers without a case; the view then gets no
    // binding from this mapper.
    return null;
  }
}

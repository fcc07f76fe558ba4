/*
 * Holds typed references to the shipment tracking sheet: a context menu button, a RecyclerView of
 * track nodes, a location bubble and a set of property rows. Each property row is an included
 * layout with its own ItemPackagePropertyBinding. The static inflate and bind factories pass the
 * bottom_sheet_shipment_track layout id to the data binding runtime, which builds the concrete
 * subclass. That subclass supplies every reference once through the protected constructor. Callers
 * reach a property row's views through its nested binding rather than through fields on this
 * class.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.customer.R;

public abstract class BottomSheetShipmentTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonContextMenu;

  /**
   * This is the nested binding of an included row, not a view. Its surrounding LinearLayout is
   * held separately in itemDetailCodContainer.
   */
  @NonNull
  public final ItemPackagePropertyBinding itemDetailCod;

  @NonNull
  public final LinearLayout itemDetailCodContainer;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailComment;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailCreatedDate;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailDriverPhone;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailInvoice;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailLocation;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailMoney;

  /**
   * The LinearLayout around the money row is kept apart from itemDetailMoney, so the whole row can
   * be handled as one view.
   */
  @NonNull
  public final LinearLayout itemDetailMoneyContainer;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailPostponedDate;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailReceiverName;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailReceiverPhone;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailSenderName;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailShipmentId;

  @NonNull
  public final ItemPackagePropertyBinding itemPackageContent;

  @NonNull
  public final ItemPackagePropertyBinding itemPrivateNotes;

  /**
   * This is the binding of an included shape layout, so its child views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ShapeLocationBubbleBinding locationBubble;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvTrackNodes;

  /**
   * Arguments must arrive in exactly this order. The nested bindings are already built for their
   * included layouts, and the base class receives only the component, the root and the observable
   * field count.
   */
  protected BottomSheetShipmentTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonContextMenu, ItemPackagePropertyBinding itemDetailCod,
      LinearLayout itemDetailCodContainer, ItemPackagePropertyBinding itemDetailComment,
      ItemPackagePropertyBinding itemDetailCreatedDate,
      ItemPackagePropertyBinding itemDetailDriverPhone,
      ItemPackagePropertyBinding itemDetailInvoice, ItemPackagePropertyBinding itemDetailLocation,
      ItemPackagePropertyBinding itemDetailMoney, LinearLayout itemDetailMoneyContainer,
      ItemPackagePropertyBinding itemDetailPostponedDate,
      ItemPackagePropertyBinding itemDetailReceiverName,
      ItemPackagePropertyBinding itemDetailReceiverPhone,
      ItemPackagePropertyBinding itemDetailSenderName,
      ItemPackagePropertyBinding itemDetailShipmentId,
      ItemPackagePropertyBinding itemPackageContent, ItemPackagePropertyBinding itemPrivateNotes,
      ShapeLocationBubbleBinding locationBubble, RecyclerView rvTrackNodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContextMenu = buttonContextMenu;
    this.itemDetailCod = itemDetailCod;
    this.itemDetailCodContainer = itemDetailCodContainer;
    this.itemDetailComment = itemDetailComment;
    this.itemDetailCreatedDate = itemDetailCreatedDate;
    this.itemDetailDriverPhone = itemDetailDriverPhone;
    this.itemDetailInvoice = itemDetailInvoice;
    this.itemDetailLocation = itemDetailLocation;
    this.itemDetailMoney = itemDetailMoney;
    this.itemDetailMoneyContainer = itemDetailMoneyContainer;
    this.itemDetailPostponedDate = itemDetailPostponedDate;
    this.itemDetailReceiverName = itemDetailReceiverName;
    this.itemDetailReceiverPhone = itemDetailReceiverPhone;
    this.itemDetailSenderName = itemDetailSenderName;
    this.itemDetailShipmentId = itemDetailShipmentId;
    this.itemPackageContent = itemPackageContent;
    this.itemPrivateNotes = itemPrivateNotes;
    this.locationBubble = locationBubble;
    this.rvTrackNodes = rvTrackNodes;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static BottomSheetShipmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShipmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShipmentTrackBinding>inflateInternal(inflater, R.layout.bottom_sheet_shipment_track, null, false, component);
  }

  @NonNull
  public static BottomSheetShipmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default binding component. The non-deprecated
   * three-argument overload delegates here with the default.
   */
  @NonNull
  @Deprecated
  public static BottomSheetShipmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShipmentTrackBinding>inflateInternal(inflater, R.layout.bottom_sheet_shipment_track, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree inflated from bottom_sheet_shipment_track without inflating it
   * again.
   */
  @NonNull
  public static BottomSheetShipmentTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the runtime's result for this layout id to this binding type.
   */
  @NonNull
  @Deprecated
  public static BottomSheetShipmentTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetShipmentTrackBinding)bind(component, view, R.layout.bottom_sheet_shipment_track);
  }
}

/*
 * FastAdapter item that wraps a String model and renders it with ItemMessageYouBinding;
 * createBinding inflates the row and bindView sets its message and time text.
 */
package com.gartemex.app.presentation.chat.conversation.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ItemMessageYouBinding;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

public final class YourMessageItem extends ModelAbstractBindingItem<String, ItemMessageYouBinding> {

  /**
   * An empty companion holding nothing, reachable only through this static field.
   */
  public static final Companion Companion = new Companion();

  public static final class Companion {

    private Companion() {
    }
  }

  public YourMessageItem(String message) {
    super(message);
    // Every instance built here gets identifier 0.
    this.setIdentifier(0L);
  }

  @Override
  public void bindView(ItemMessageYouBinding binding, List<?> payloads) {
    binding.messageText.setText("I don't understand you sir. Although the rest of this text is to make this whole text view have a length of at least two lines. I feel like a maniac             ");
    binding.timeText.setText("10:12");
  }

  @Override
  public ItemMessageYouBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false because the adapter attaches the row itself.
    ItemMessageYouBinding binding = ItemMessageYouBinding.inflate(inflater, parent, false);
    return binding;
  }

  @Override
  public int getType() {
    return R.id.itemMessageYou;
  }
}

/*
 * FastAdapter item that wraps a String model and renders it with MessageOtherItemBinding;
 * createBinding inflates the row and bindView fills its four text views.
 */
package com.gartemex.app.presentation.chat.conversation.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.MessageOtherItemBinding;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

public final class OtherMessageItem extends ModelAbstractBindingItem<String, MessageOtherItemBinding> {

  /**
   * An empty companion holding nothing, reachable only through this static field.
   */
  public static final Companion Companion = new Companion();

  public static final class Companion {

    private Companion() {
    }
  }

  public OtherMessageItem(String message) {
    super(message);
  }

  @Override
  public void bindView(MessageOtherItemBinding binding, List<?> payloads) {
    binding.bodyText.setText("Jordan P");
    binding.authorText.setText("Mathematics Expert");
    binding.titleText.setText("In all honesty, I have no idea what to write here anymore. Yeaaa             ");
    binding.statusText.setText("08:04");
  }

  @Override
  public MessageOtherItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false because the adapter attaches the row itself.
    MessageOtherItemBinding binding = MessageOtherItemBinding.inflate(inflater, parent, false);
    return binding;
  }

  @Override
  public int getType() {
    return R.id.itemMessageOther;
  }
}

package app.solrevel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppItemBinding;

import app.model.AppInfo;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class SolreVelAdapter
        extends ListAdapter
{
    public static final DiffCallback diffCallback = new DiffCallback();

    public Function2 listener;

    public SolreVelAdapter() { super(diffCallback); }

    public final void setListener(Function2 listener)
    {
        this.listener = listener;
    }

    public void onBindViewHolder(BaseViewHolder holder, int position)
    {
        AppInfo item = (AppInfo) getItem(position);
        holder.bind(item);
    }

    public void onViewRecycled(BaseViewHolder holder)
    {
        holder.unbind();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        AppItemBinding binding = AppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        onViewRecycled((BaseViewHolder) holder);
    }

    public abstract class BaseViewHolder
            extends RecyclerView.ViewHolder
    {
        public final ViewBinding binding;

        public BaseViewHolder(ViewBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public abstract void bind(AppInfo item);

        public abstract void unbind();
    }

    private static final class DiffCallback
            extends DiffUtil.ItemCallback
    {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem)
        {
            return areItemsEqual((AppInfo) oldItem, (AppInfo) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem)
        {
            return areContentsEqual((AppInfo) oldItem, (AppInfo) newItem);
        }

        public boolean areItemsEqual(AppInfo oldItem, AppInfo newItem)
        {
            return Objects.equals(oldItem, newItem);
        }

        public boolean areContentsEqual(AppInfo oldItem, AppInfo newItem)
        {
            return Objects.equals(oldItem.getPackageName(), newItem.getPackageName());
        }
    }

    public final class AppViewHolder
            extends BaseViewHolder
    {
        public final AppItemBinding binding;

        public AppViewHolder(AppItemBinding binding)
        {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(AppInfo item)
        {
            AppItemBinding binding = getBinding();

            binding.checkBox.setOnCheckedChangeListener(null);
            binding.getRoot().setOnClickListener(null);
            binding.icon.setImageDrawable(item.getIcon());
            binding.title.setText(item.getTitle());
            binding.appPackage.setText(item.getPackageName());

            binding.appPackage.setVisibility(View.GONE);

            binding.checkBox.setChecked(item.isChecked());
            binding.checkBox
                    .setOnCheckedChangeListener((buttonView, isChecked) ->
                    {
                        item.setChecked(isChecked);
                        Function2 listener = SolreVelAdapter.this.listener;
                        if (listener != null)
                        {
                            listener.invoke(item, isChecked);
                        }
                    });

            binding.getRoot().setOnClickListener(view ->
            {
                binding.checkBox.toggle();
            });
        }

        @Override
        public void unbind()
        {
            AppItemBinding binding = getBinding();
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.getRoot().setOnClickListener(null);
        }

        public AppItemBinding getBinding() { return this.binding; }
    }
}

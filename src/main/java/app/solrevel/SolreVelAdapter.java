package app.solrevel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.l_2;

import a1.a_2;

import app.binding.AppItemBinding;

import app.model.AppInfo;

import app.ui2.LayoutUtils;

import h7.p_2;

import java.util.Objects;

public final class SolreVelAdapter
        extends l_2
{
    public static final Companion companion = new Companion();

    public static final DiffCallback diffCallback = new DiffCallback();

    public p_2 listener;

    public SolreVelAdapter() { super(diffCallback); }

    public final void setListener(p_2 listener)
    {
        this.listener = listener;
    }

    public void onBindViewHolder(BaseViewHolder holder, int position)
    {
        AppInfo item = (AppInfo) z(position);
        holder.bind(item);
    }

    public void onViewRecycled(BaseViewHolder holder)
    {
        holder.unbind();
    }

    @Override
    public BaseViewHolder q(ViewGroup parent, int viewType)
    {
        AppItemBinding binding = AppItemBinding.inflate(LayoutUtils.from(parent), parent, false);
        return new AppViewHolder(binding);
    }

    @Override
    public void o(RecyclerView.E_2 holder, int position)
    {
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void v(RecyclerView.E_2 holder)
    {
        onViewRecycled((BaseViewHolder) holder);
    }

    public abstract class BaseViewHolder
            extends RecyclerView.E_2
    {
        public final a_2 binding;

        public BaseViewHolder(a_2 binding)
        {
            super(binding.a());
            this.binding = binding;
        }

        public abstract void bind(AppInfo item);

        public abstract void unbind();
    }

    private static final class DiffCallback
            extends g_2.f_2
    {
        @Override
        public boolean a(Object oldItem, Object newItem)
        {
            return areItemsEqual((AppInfo) oldItem, (AppInfo) newItem);
        }

        @Override
        public boolean b(Object oldItem, Object newItem)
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
            SolreVelAdapter adapter = SolreVelAdapter.this;

            binding.checkBox.setOnCheckedChangeListener(null);
            binding.a().setOnClickListener(null);
            binding.icon.setImageDrawable(item.getIcon());
            binding.title.setText(item.getTitle());
            binding.appPackage.setText(item.getPackageName());

            View appPackage = binding.appPackage;
            appPackage.setVisibility(8);

            binding.checkBox.setChecked(item.isChecked());
            binding.checkBox
                    .setOnCheckedChangeListener((buttonView, isChecked) ->
                    {
                        item.setChecked(isChecked);
                        p_2 listener = adapter.listener;
                        if (listener != null)
                        {
                            listener.invoke(item, isChecked);
                        }
                    });

            binding.a().setOnClickListener(view ->
            {
                binding.checkBox.toggle();
            });
        }

        @Override
        public void unbind()
        {
            AppItemBinding binding = getBinding();
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.a().setOnClickListener(null);
        }

        public AppItemBinding getBinding() { return this.binding; }
    }

    public static final class Companion
    {
        public Companion() {}
    }
}

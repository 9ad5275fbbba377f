/*
 * Fills a certificate page from the DigitalEntity passed as the EXTRA_DATA parcelable, writing
 * each product, holder and issuer field behind a fixed label. Nothing is fetched from the network.
 * Companion.start packs the entity into that extra.
 */
package com.galvano.digital.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.databinding.ActivityCertificateBinding;

/**
 * The certificate of an owned item: the product, its holding (owner, creator, time, chain hash)
 * and its issue (issuer, time, hash). The item comes in EXTRA_DATA.
 */
public final class CertificateActivity extends BaseActivity<ActivityCertificateBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.color.colorPrimary;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DigitalEntity entity = getIntent().getParcelableExtra("EXTRA_DATA");
        // Without the extra there is nothing to show, so the page closes. The return is needed
        // because finish only schedules closing, and the bindings below would otherwise run on a
        // null entity.
        if (entity == null) {
            finish();
            return;
        }
        ActivityCertificateBinding binding = getBinding();
        binding.tvProductName.setText("藏品名称：" + entity.getName());
        binding.tvProductInfo.setText("藏品编号：" + entity.getInfo_code());
        binding.tvTransAuthor.setText("拥有者：" + entity.getNick_name());
        binding.tvCreateName.setText("创作者：" + entity.getAuthor());
        binding.tvCreateTime.setText("获得时间：" + entity.getCreate_time());
        // An item not yet issued ("0") has no chain hash yet.
        binding.tvHash.setText("链上哈希：" + ("0".equals(entity.getState()) ? "待发放" : entity.getHash_code()));
        binding.tvIssuer.setText("发行方：" + entity.getIssuer());
        binding.tvIssuerCreateTime.setText("发行时间：" + entity.getIssuer_time());
        binding.tvIssuerHash.setText("发行哈希：" + entity.getIssuer_hash_code());
        // tvAuthor shows the bare author name, unlike tvCreateName above, which carries the
        // creator label.
        binding.tvAuthor.setText(entity.getAuthor());
    }

    public static final class Companion {
        public final void start(Context context, DigitalEntity entity) {
            // A null context is ignored; the entity goes in as a Parcelable, matching the
            // getParcelableExtra read in initView.
            if (context != null) {
                Intent intent = new Intent(context, CertificateActivity.class);
                intent.putExtra("EXTRA_DATA", entity);
                context.startActivity(intent);
            }
        }
    }
}

/*
 * Binds a RecyclerView row for each entry in the given text array, but fills each row with a
 * randomly chosen entry instead of the one at its position. The index picked in onBindViewHolder
 * is captured by the row's click listeners, so the copy, whatsapp, messanger, share and detail
 * actions all use the text that row shows. A row slides in when it is bound at a position above
 * the one bound before it. ImageViewHolder looks up a row's views once per inflated row, and every
 * later bind reuses them.
 */
package com.pelvanex.sadshayarihindi;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Random;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ImageViewHolder> {
    LinearLayout layout;
    /**
     * Shared by all rows and never reset, so the count runs across every copy click for the life
     * of the adapter.
     */
    int copycount;
    private Context ctx;
    private String facebookPackage = "com.facebook.katana";
    private String whatsappPackage = "com.whatsapp";
    private String messangerPackage = "com.facebook.orca";
    /**
     * Holds the position of the last row bound, not the highest one; it starts at -1 so the first
     * row bound animates.
     */
    int lastposition = -1;

    String[] text ;

    /**
     * Keeps the caller's array as given; getItemCount reads its length, so it must not be null.
     */
    public MainAdapter(String[] text , Context ctx ) {
        this.text = text;
        this.ctx = ctx;

    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pollay,parent,false);

        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // A new index is drawn on every bind, so a row that scrolls away and back can show a
        // different text, and two rows can show the same one. Binds happen only when getItemCount
        // is above 0, so nextInt never receives 0 here.
        Random rand = new Random();
        int maxindex = text.length;
        // each row shows a randomly chosen text
        final int randomindex = rand.nextInt(maxindex);
        holder.textView.setText(text[randomindex]);

        // Animates only when this position is past the one bound before it, so rows slide in while
        // scrolling down but not while scrolling up. Example: after 6 is bound, binding 2 does not
        // animate, but a following 3 does.
        if(holder.getAdapterPosition() > lastposition) {
            Animation animation = AnimationUtils.loadAnimation(ctx,R.anim.slide_in_row);
            holder.itemView.startAnimation(animation);

        }

            holder.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: the 4th, 8th and 12th copy clicks across all rows show the extra
                    // toast.
                    ++copycount;

                    if (copycount % 4 == 0) {
                        Toast.makeText(ctx, "5 times", Toast.LENGTH_SHORT).show();
                    }


                    ClipboardManager clipboardManager = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Plain text with an empty label, replacing whatever the clipboard held.
                    ClipData clip = ClipData.newPlainText("", text[randomindex]);
                    clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(ctx, "text copied to clipboard\uD83E\uDD17", Toast.LENGTH_SHORT).show();
                }
            });

            // Listeners are set again on each bind, replacing those left on the recycled holder,
            // so they always use the current randomindex.
            holder.whatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text[randomindex]);
                    sendIntent.setType("text/plain");
                    // setPackage limits the send to the app with this package; if it is not
                    // installed, startActivity throws ActivityNotFoundException and a toast is
                    // shown instead.
                    sendIntent.setPackage(whatsappPackage);

                    try {
                        ctx.startActivity(sendIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(ctx, "Sorry this app is not Installed in your system", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        holder.fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with this row's text under "textkey", the same as
                // tapping the text itself.
                Intent ii = new Intent(ctx,Notificationacttion.class);
                ii.putExtra("textkey",text[randomindex]);
                ctx.startActivity(ii);


            }
        });


        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(ctx,Notificationacttion.class);
                ii.putExtra("textkey",text[randomindex]);
                ctx.startActivity(ii);

            }
        });


        holder.messanger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, text[randomindex]);
                shareIntent.setType("text/plain");
                shareIntent.setPackage(messangerPackage);
                try {
                    ctx.startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ctx, "Sorry this app is not Installed in your system", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // No package is set and a chooser is shown, so any app that accepts plain text can receive
        // it.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, text[randomindex]);
                ctx.startActivity(Intent.createChooser(i, "Share with"));
            }
        });

        // Recorded after the animation check, so the next bind compares against this position.
        lastposition = holder.getAdapterPosition();





    }

    @Override
    public int getItemCount() {
        return text.length;
    }

    /**
     * Each id must exist in the inflated row layout; a null field would make onBindViewHolder
     * throw when it sets text or listeners.
     */
    public static class ImageViewHolder extends  RecyclerView.ViewHolder {
        TextView textView;
        Button copy;
        Button share;
        ImageView whatsapp;
        Button fb;
        Button messanger;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.textviewrow);

            copy = itemView.findViewById(R.id.copy);
            share = itemView.findViewById(R.id.sharetext);
             fb  = itemView.findViewById(R.id.facebook);

             messanger = itemView.findViewById(R.id.messanger);

             whatsapp  = itemView.findViewById(R.id.whatsapp);




        }
    }

    }

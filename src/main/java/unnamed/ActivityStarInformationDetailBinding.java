/*
 * Binds the views of the activity_star_information_detail layout to typed final fields, so callers
 * reach them without repeated lookups. Instances come from bind, which looks up every required
 * child by resource ID, or from the two inflate methods, which inflate the layout and then pass
 * the new root to bind. bind checks the children one at a time and stops at the first one that is
 * absent, throwing with that view's resource name. A binding that is returned therefore always
 * holds every view. getRoot returns the top-level LinearLayout that the whole tree hangs from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import com.evrator.view.CircularProgressView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so a binding refers to one inflated view
 * tree for its whole life; to bind a fresh tree, call bind or inflate again.
 */
public final class ActivityStarInformationDetailBinding implements ViewBinding {
	/**
	 * Root of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's
	 * top element must be a LinearLayout or binding fails with a ClassCastException.
	 */
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final CircularProgressView progressAttention;
	@NonNull
	public final CircularProgressView progressCollect;
	/**
	 * Filled from the view whose ID is crlProgressViewGreate; several fields have names that
	 * differ from their IDs, so match them through bind rather than by spelling.
	 */
	@NonNull
	public final CircularProgressView progressGreat;
	@NonNull
	public final CircleImageView imgHeadTop;
	@NonNull
	public final CircleImageView imgUserTypeTop;
	@NonNull
	public final LinearLayout layoutTopContent;
	@NonNull
	public final LinearLayout layoutCommentBottom;
	@NonNull
	public final LinearLayout layoutDataTip;
	@NonNull
	public final LinearLayout layoutThree;
	@NonNull
	public final LinearLayout layoutThreeTip;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final RelativeLayout layoutBottom;

	@NonNull
	public final TextView textCount;

	/**
	 * Not a view but a nested binding built by LineItemBinding.bind from the child with ID
	 * viewLine, so the views inside that child are reached through this object.
	 */
	@NonNull
	public final LineItemBinding lineBinding;
	@NonNull
	public final NiceVideoPlayer videoPlayer;
	@NonNull
	public final TextView btnTitleLeft;
	@NonNull
	public final ImageView imgDataTipClose;
	@NonNull
	public final ImageView imgThreeClose;
	@NonNull
	public final RelativeLayout titleBar;

	@NonNull
	public final TextView textArticleDelete;
	@NonNull
	public final TextView textAttentionTop;
	@NonNull
	public final TextView textBingle;
	@NonNull
	public final TextView textCollect;
	@NonNull
	public final TextView textComment;
	@NonNull
	public final TextView textGreat;
	@NonNull
	public final TextView textShare;
	@NonNull
	public final TextView textTitleTop;

	/**
	 * Typed as plain View because bind takes it from findChildViewById without a cast; any view
	 * class declared under this ID binds here.
	 */
	@NonNull
	public final View statusBarView;


	/**
	 * Stores each view as given; the parameter order differs from the field declaration order, and
	 * many parameters share a type, so a swapped argument would compile but wire the wrong view;
	 * pass them in exactly the order bind uses.
	 */
	public ActivityStarInformationDetailBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnTitleLeft, @NonNull CircularProgressView progressAttention, @NonNull CircularProgressView progressCollect, @NonNull CircularProgressView progressGreat, @NonNull ImageView imgDataTipClose, @NonNull CircleImageView imgHeadTop, @NonNull ImageView imgThreeClose, @NonNull CircleImageView imgUserTypeTop, @NonNull LinearLayout layoutTopContent, @NonNull LinearLayout layoutCommentBottom, @NonNull LinearLayout layoutDataTip, @NonNull LinearLayout layoutThree, @NonNull LinearLayout layoutThreeTip, @NonNull NiceVideoPlayer videoPlayer, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout layoutBottom, @NonNull View statusBarView, @NonNull RelativeLayout titleBar, @NonNull TextView textArticleDelete, @NonNull TextView textAttentionTop, @NonNull TextView textBingle, @NonNull TextView textCollect, @NonNull TextView textComment, @NonNull TextView textGreat, @NonNull TextView textShare, @NonNull TextView textTitleTop, @NonNull TextView textCount, @NonNull LineItemBinding lineBinding) {
		this.rootLayout = rootLayout;
		this.btnTitleLeft = btnTitleLeft;
		this.progressAttention = progressAttention;
		this.progressCollect = progressCollect;
		this.progressGreat = progressGreat;
		this.imgDataTipClose = imgDataTipClose;
		this.imgHeadTop = imgHeadTop;
		this.imgThreeClose = imgThreeClose;
		this.imgUserTypeTop = imgUserTypeTop;
		this.layoutTopContent = layoutTopContent;
		this.layoutCommentBottom = layoutCommentBottom;
		this.layoutDataTip = layoutDataTip;
		this.layoutThree = layoutThree;
		this.layoutThreeTip = layoutThreeTip;
		this.videoPlayer = videoPlayer;
		this.recyclerView = recyclerView;
		this.layoutBottom = layoutBottom;
		this.statusBarView = statusBarView;
		this.titleBar = titleBar;
		this.textArticleDelete = textArticleDelete;
		this.textAttentionTop = textAttentionTop;
		this.textBingle = textBingle;
		this.textCollect = textCollect;
		this.textComment = textComment;
		this.textGreat = textGreat;
		this.textShare = textShare;
		this.textTitleTop = textTitleTop;
		this.textCount = textCount;
		this.lineBinding = lineBinding;
	}

	@NonNull
	public static ActivityStarInformationDetailBinding bind(@NonNull View rootView) {
		// id always holds the ID of the lookup being tried, so when a check fails control falls
		// out of the nested ifs with id naming the first missing view; lookups run in a fixed
		// order and all later ones are skipped.
		int id = R.id.btn_title_left;
		// findChildViewById searches the descendants of rootView, and the cast assumes the layout
		// declares this ID with a matching view class; a view of another class throws
		// ClassCastException here rather than the missing-view error.
		TextView btnTitleLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_title_left);
		if (btnTitleLeft != null) {
			id = R.id.crlProgressViewAttention;
			CircularProgressView crlProgressViewAttention = (CircularProgressView) ViewBindings.findChildViewById(rootView, R.id.crlProgressViewAttention);
			if (crlProgressViewAttention != null) {
				id = R.id.crlProgressViewCollect;
				CircularProgressView crlProgressViewCollect = (CircularProgressView) ViewBindings.findChildViewById(rootView, R.id.crlProgressViewCollect);
				if (crlProgressViewCollect != null) {
					id = R.id.crlProgressViewGreate;
					CircularProgressView crlProgressViewGreate = (CircularProgressView) ViewBindings.findChildViewById(rootView, R.id.crlProgressViewGreate);
					if (crlProgressViewGreate != null) {
						id = R.id.igvDataTipClose;
						ImageView igvDataTipClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.igvDataTipClose);
						if (igvDataTipClose != null) {
							id = R.id.igvHeadImageTop;
							CircleImageView igvHeadImageTop = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.igvHeadImageTop);
							if (igvHeadImageTop != null) {
								id = R.id.igvThreeClose;
								ImageView igvThreeClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.igvThreeClose);
								if (igvThreeClose != null) {
									id = R.id.igvUserTypeTop;
									CircleImageView igvUserTypeTop = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.igvUserTypeTop);
									if (igvUserTypeTop != null) {
										id = R.id.llayouTopContent;
										LinearLayout llayouTopContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llayouTopContent);
										if (llayouTopContent != null) {
											id = R.id.llayoutCommentBottom;
											LinearLayout llayoutCommentBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llayoutCommentBottom);
											if (llayoutCommentBottom != null) {
												id = R.id.llayoutDataTip;
												LinearLayout llayoutDataTip = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llayoutDataTip);
												if (llayoutDataTip != null) {
													id = R.id.llayoutThree;
													LinearLayout llayoutThree = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llayoutThree);
													if (llayoutThree != null) {
														id = R.id.llayoutThreeTip;
														LinearLayout llayoutThreeTip = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llayoutThreeTip);
														if (llayoutThreeTip != null) {
															id = R.id.niceVideoPlayer;
															NiceVideoPlayer niceVideoPlayer = (NiceVideoPlayer) ViewBindings.findChildViewById(rootView, R.id.niceVideoPlayer);
															if (niceVideoPlayer != null) {
																id = R.id.reclview;
																RecyclerView reclview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.reclview);
																if (reclview != null) {
																	id = R.id.rlayoutBottom;
																	RelativeLayout rlayoutBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlayoutBottom);
																	if (rlayoutBottom != null) {
																		id = R.id.statusBarView;
																		View statusBarView = ViewBindings.findChildViewById(rootView, R.id.statusBarView);
																		if (statusBarView != null) {
																			id = R.id.title_bar;
																			RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title_bar);
																			if (titleBar != null) {
																				id = R.id.txtArticleDelete;
																				TextView txtArticleDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtArticleDelete);
																				if (txtArticleDelete != null) {
																					id = R.id.txtAttentionTop;
																					TextView txtAttentionTop = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAttentionTop);
																					if (txtAttentionTop != null) {
																						id = R.id.txtBingle;
																						TextView txtBingle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtBingle);
																						if (txtBingle != null) {
																							id = R.id.txtCollect;
																							TextView txtCollect = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCollect);
																							if (txtCollect != null) {
																								id = R.id.txtComment;
																								TextView txtComment = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtComment);
																								if (txtComment != null) {
																									id = R.id.txtGreate;
																									TextView txtGreate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtGreate);
																									if (txtGreate != null) {
																										id = R.id.txtShare;
																										TextView txtShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtShare);
																										if (txtShare != null) {
																											id = R.id.txtTitleTop;
																											TextView txtTitleTop = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitleTop);
																											if (txtTitleTop != null) {
																												id = R.id.txtcount;
																												TextView txtcount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtcount);
																												if (txtcount != null) {
																													id = R.id.viewLine;
																													View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
																													if (viewLine != null) {
																														// The nested binding is built last, only after all
																														// other lookups have succeeded, and its result is
																														// stored as lineBinding.
																														LineItemBinding lineBinding = LineItemBinding.bind(viewLine);
																														// The only successful exit: reaching it means all 28
																														// lookups returned non-null.
																														return new ActivityStarInformationDetailBinding((LinearLayout) rootView,
																																btnTitleLeft, crlProgressViewAttention, crlProgressViewCollect, crlProgressViewGreate, igvDataTipClose, igvHeadImageTop, igvThreeClose, igvUserTypeTop, llayouTopContent, llayoutCommentBottom, llayoutDataTip, llayoutThree, llayoutThreeTip, niceVideoPlayer, reclview, rlayoutBottom, statusBarView, titleBar, txtArticleDelete, txtAttentionTop, txtBingle, txtCollect, txtComment, txtGreate, txtShare, txtTitleTop, txtcount, lineBinding);
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. Example: if every view up to txtShare is
		// present but txtShare is absent, id is R.id.txtShare and the message is the prefix
		// followed by the resource name that getResourceName returns for it, in package:type/entry
		// form.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflates with no parent and without attaching, so the root gets no layout params from a
	 * container; use the three-argument form when the view will go into a known parent.
	 */
	@NonNull
	public static ActivityStarInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityStarInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates with attachToRoot false, so inflate returns the layout's own root rather
		// than the parent. Attaching is then done by addView, which keeps root pointing at the
		// LinearLayout that bind expects. attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_star_information_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Returns the same view that bind received, cast once when the binding was built.
		return rootLayout;
	}
}

package dialogtypes

/** Any other queued dialog: DialogLayout's last branch hands its three actions to the view model. */
typealias GeneralDialog = app.dialog2.DialogContent

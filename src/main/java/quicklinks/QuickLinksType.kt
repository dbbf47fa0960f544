package quicklinks

/** How quick links are laid out (Grid or Row), under the name the quick-link views take it by. */
typealias QuickLinksType = style.NavigationCommand
